/*
 * Builder for IntListMessage, which has an optional int value and a list of values. Fields are
 * collected by merging parsed streams or other messages. buildPartial gives the list to the
 * message and freezes it as unmodifiable, and build adds the isInitialized check. In bitField, bit
 * 1 records that value is set and bit 2 that values is a private mutable copy the builder may
 * append to.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListBuilder extends ExtensibleBuilder {
    public int bitField;
    public int value;
    /**
     * Starts as the shared empty list; while bit 2 is clear the list may be shared or immutable
     * and has to be copied before anything is added.
     */
    public List values = Collections.emptyList();

    @Override // unnamed.BuiltMessage
    public final BuiltMessage build() {
        IntListMessage result = buildPartial();
        // A message that is not initialized is never returned; MissingFieldsException is thrown
        // instead.
        if (result.isInitialized()) {
            return result;
        }
        throw new MissingFieldsException();
    }

    @Override // java.lang.Object
    public final Object clone() {
        ProtoListBuilder protoListBuilder = new ProtoListBuilder();
        // The clone starts empty and merges a built snapshot, so it shares the frozen list until
        // either side appends and copies.
        protoListBuilder.values = Collections.EMPTY_LIST;
        protoListBuilder.mergeFromMessage(buildPartial());
        return protoListBuilder;
    }

    @Override // unnamed.ExtensibleBuilder
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionLookup extensionRegistry) throws ProtoParseException {
        IntListMessage partial = null;
        IntListMessage parsed;
        try {
            try {
                parsed = new IntListMessage(input, extensionRegistry);
            } catch (ProtoParseException e) {
                // Keep whatever was read before the failure.
                partial = (IntListMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // On any failure the fields read so far are still merged before rethrowing, so a
            // truncated stream leaves its partial data in the builder.
            if (partial != null) {
                mergeFromMessage(partial);
            }
            throw th;
        }
        mergeFromMessage(parsed);
        return this;
    }

    @Override // unnamed.ExtensibleBuilder
    public final MessageBuilder mergeFrom(GeneratedMessage other) {
        // Throws ClassCastException if other is not an IntListMessage.
        mergeFromMessage((IntListMessage) other);
        return this;
    }

    public final IntListMessage buildPartial() {
        IntListMessage message = new IntListMessage(this);
        int i = this.bitField;
        int i2 = 1;
        // Only the presence bit for value carries over to the message; the list-ownership bit is a
        // builder concern.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        message.value = this.value;
        // When the builder owns a mutable copy, it wraps the copy as unmodifiable and gives up
        // ownership, so a later merge copies again instead of changing a list the built message
        // now shares.
        if ((i & 2) == 2) {
            this.values = Collections.unmodifiableList(this.values);
            this.bitField &= -3;
        }
        message.values = this.values;
        message.bitField = i2;
        return message;
    }

    public final void mergeFromMessage(IntListMessage other) {
        IntListMessage defaultInstance = IntListMessage.DEFAULT;
        // Merging the default instance changes nothing.
        if (other == defaultInstance) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            int i = other.value;
            this.bitField |= 1;
            this.value = i;
        }
        if (!other.values.isEmpty()) {
            // An empty builder list adopts the other list without copying and clears bit 2.
            // Otherwise the list is copied once, setting bit 2, and then appended to, so [1]
            // merged with [2, 3] gives [1, 2, 3].
            if (this.values.isEmpty()) {
                this.values = other.values;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.values = new ArrayList(this.values);
                    this.bitField |= 2;
                }
                this.values.addAll(other.values);
            }
        }
        mergeExtensions(other);
        // Unknown fields accumulate in the order messages are merged.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
