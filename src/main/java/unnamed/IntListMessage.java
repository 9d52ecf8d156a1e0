/*
 * Parses a protobuf message from a CodedInputStream, sorting each tag into field 1, field 2, a
 * registered varint extension or the unknown-field bytes; on a read failure it throws with the
 * partly parsed message attached. The other constructor takes unknown fields and extensions from a
 * builder, copying each extension list.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A message of an optional int field 1 (value; bit 1 of bitField marks it as set) and a repeated int
 * field 2 (values, packed or not), with extensions.
 */
public final class IntListMessage extends GeneratedMessage {
    public static final IntListMessage DEFAULT = new IntListMessage();

    public int bitField;
    public int value;
    public List values;

    private IntListMessage() {
        this.values = Collections.emptyList();
    }

    public IntListMessage(ProtoListBuilder builder) {
        this.unknownFields = builder.unknownFields;
        for (java.util.Map.Entry<Integer, List<Long>> entry : builder.extensions.entrySet()) {
            this.extensions.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public IntListMessage(CodedInputStream input, ExtensionLookup extensionRegistry) throws ProtoParseException {
        List parsed = new ArrayList();
        ByteString.Output unknown = ByteString.newOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown);
        this.values = parsed;
        try {
            try {
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    int number = WireFormat.getTagFieldNumber(tag);
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 as a varint, 16 is field 2 as a varint, and 18 is field 2 packed as
                    // length-delimited.
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.value = input.readInt32();
                    } else if (tag == 16) {
                        parsed.add(input.readInt32());
                    } else if (tag == 18) {
                        // The packed length becomes a temporary limit, so the loop reads ints only
                        // until that many bytes are consumed, and popLimit restores the outer
                        // limit.
                        int limit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            parsed.add(input.readInt32());
                        }
                        input.popLimit(limit);
                    } else if (extensionRegistry != null && extensionRegistry.numbers.contains(number)
                            && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                        this.extensions.computeIfAbsent(number, key -> new ArrayList<>()).add(input.readInt64());
                    } else {
                        // Fields not matched above, including registered extensions of another
                        // wire type, are copied into the unknown-field output rather than dropped.
                        input.skipField(tag, unknownOutput);
                    }
                }
            } finally {
                // Runs even when parsing fails, so the unfinished message still has its unknown
                // fields and a read-only values list.
                unknownOutput.flush();
                this.unknownFields = unknown.toByteString();
                this.values = Collections.unmodifiableList(parsed);
            }
        } catch (IOException e) {
            ProtoParseException failure = new ProtoParseException(e.getMessage());
            failure.unfinishedMessage = this;
            throw failure;
        }
    }
}
