/*
 * Plain JUnit checks for three pieces: a reflective method call bound to its receiver, a
 * list-message builder that merges from messages and from protobuf wire input, and a package scope
 * that lists subpackages. Each test builds its own objects, and they share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class ReflectionPiecesTest {
    @Test
    public void boundMethodCallInvokesOnItsReceiver() throws Exception {
        // The receiver "bound-" is fixed, so the argument array holds only concat's parameter, and
        // two arguments are a count mismatch that Method.invoke rejects.
        ReflectiveMethodCall call = new ReflectiveMethodCall(String.class.getMethod("concat", String.class), "bound-");
        assertEquals("bound-call", call.call(new Object[] {"call"}));
        assertThrows(IllegalArgumentException.class, () -> call.call(new Object[] {"bound-", "call"}));
    }

    /**
     * Builds a message with the given value and list through buildPartial.
     */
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
        // Merging replaces the scalar with the later message's value, 2, and appends its list,
        // while the first message's own list stays [10, 20].
        builder.mergeFrom(first);
        builder.mergeFrom(message(2, 30));
        IntListMessage built = (IntListMessage) builder.build();
        assertEquals(2, built.value);
        assertEquals(List.of(10, 20, 30), built.values);
        assertEquals(List.of(10, 20), first.values);

        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Wire input: field 1 holds 7; field 2 is length-delimited, with 2 bytes holding the
        // varints 40 and 50; field 9 is an int64 that ExtensionLookup(9) registers as an
        // extension; and field 11 is a string the builder does not know.
        out.writeInt32(1, 7);
        out.writeTag(2, 2);
        out.writeUInt32NoTag(2);
        out.writeInt32NoTag(40);
        out.writeInt32NoTag(50);
        out.writeInt64(9, 99L);
        out.writeString(11, "kept");
        out.flush();
        builder.mergeFrom(CodedInputStream.newInstance(bytes.toByteString().toByteArray()), new ExtensionLookup(9));
        // Building from a clone shows the parsed data, while the message built earlier still has
        // [10, 20, 30].
        IntListMessage parsed = (IntListMessage) ((ProtoListBuilder) builder.clone()).build();
        assertEquals(7, parsed.value);
        assertEquals(List.of(10, 20, 30, 40, 50), parsed.values);
        assertEquals(List.of(99L), parsed.extensions.get(9));
        // The tag shifted right by 3 is its field number, so field 11 survives in the unknown
        // fields.
        assertEquals(11, CodedInputStream.newInstance(parsed.unknownFields.toByteArray()).readTag() >>> 3);
        assertEquals(List.of(10, 20, 30), built.values);
    }

    @Test
    public void packageScopeListsTheSubpackagesThatPassItsFilters() {
        PackageResolver module = new PackageResolver("app", List.of("app", "app.ui", "app.ui.theme", "app.data.db"));
        PackageLocation root = new PackageLocation(QualifiedName.ROOT);
        PackageLocation app = root.child(new Name("app", false));
        Function1 all = name -> true;

        List<?> views = (List<?>) new PackageMemberScope(module, app).getContributedDescriptors(NameFilterKind.PACKAGES, all);
        // app.data holds no declarations of its own, so it is left out.
        assertEquals(1, views.size());
        assertEquals(app.child(new Name("ui", false)), ((ResolvedPackageView) views.get(0)).location);
        // A name filter that rejects "ui" leaves no subpackage to list.
        assertTrue(new PackageMemberScope(module, app).getContributedDescriptors(NameFilterKind.PACKAGES, name -> !name.toString().equals("ui")).isEmpty());
        // Asking for functions instead of packages yields nothing.
        assertTrue(new PackageMemberScope(module, app).getContributedDescriptors(NameFilterKind.FUNCTIONS, all).isEmpty());

        PackageMemberScope rootScope = new PackageMemberScope(module, root);
        // From the root, only "app" is listed.
        assertEquals(1, rootScope.getContributedDescriptors(NameFilterKind.PACKAGES, all).size());
        assertTrue(rootScope.getContributedDescriptors(new NameFilterKind(1, Set.of(DescriptorKind.NON_SINGLETON)), all).isEmpty());
        assertTrue(rootScope.getFunctionNames().isEmpty());
    }
}
