package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ReflectionPiecesTest {
    @Test
    public void boundMethodCallInvokesOnItsReceiver() throws Exception {
        ReflectiveMethodCall call = new ReflectiveMethodCall(String.class.getMethod("concat", String.class), "bound-");
        assertEquals("bound-call", call.call(new Object[] {"call"}));
        assertThrows(IllegalArgumentException.class, () -> call.call(new Object[] {"bound-", "call"}));
    }

    private static IntListMessage message(int value, Integer... values) {
        ProtoListBuilder builder = new ProtoListBuilder();
        builder.bitField = 1;
        builder.value = value;
        builder.values = Arrays.asList(values);
        return builder.buildPartial();
    }

    @Test
    public void protoListBuilderMergesThenAppends() throws Exception {
        ProtoListBuilder builder = new ProtoListBuilder();
        IntListMessage first = message(1, 10, 20);
        builder.mergeFrom(first);
        builder.mergeFrom(message(2, 30));
        IntListMessage built = (IntListMessage) builder.build();
        assertEquals(2, built.value);
        assertEquals(List.of(10, 20, 30), built.values);
        assertEquals(List.of(10, 20), first.values);

        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, 7);
        out.writeTag(2, 2);
        out.writeUInt32NoTag(2);
        out.writeInt32NoTag(40);
        out.writeInt32NoTag(50);
        out.writeInt64(9, 99L);
        out.writeString(11, "kept");
        out.flush();
        builder.mergeFrom(CodedInputStream.newInstance(bytes.toByteString().toByteArray()), new ExtensionLookup(9));
        IntListMessage parsed = (IntListMessage) ((ProtoListBuilder) builder.clone()).build();
        assertEquals(7, parsed.value);
        assertEquals(List.of(10, 20, 30, 40, 50), parsed.values);
        assertEquals(List.of(99L), parsed.extensions.get(9));
        assertEquals(11, CodedInputStream.newInstance(parsed.unknownFields.toByteArray()).readTag() >>> 3);
        assertEquals(List.of(10, 20, 30), built.values);
    }
}
