/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the kind number given at
 * construction. invoke switches on kind to run one of many small bodies: flattening text spans,
 * formatting bytes as hex, checking that a file lies under a directory, logging camera
 * completions, setting semantics roles or focus, building a FloatTriple, and filtering views,
 * pointer changes or annotations. Kinds 0 to 28 each have a case, and any other value, negative
 * included, runs the default body. Any Throwable from a body, checked ones included, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;
import expo.modules.ui.TextSpanRecord;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CaseDispatchLambda implements Function1 {
    /**
     * Selects the case that invoke runs. It is set once, in a constructor, and never changes.
     */
    public final int kind;

    /**
     * The owner argument is not stored or read: every instance built this way gets kind 25, which
     * accepts any non-null item.
     */
    public CaseDispatchLambda(AcceptAllOwner owner) {
        this.kind = 25;
    }

    public CaseDispatchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throughout the cases, calling getClass() on the argument rejects null with a
        // NullPointerException before the argument is used.
        try {
            switch (this.kind) {
                // Only rejects null and returns null. It has no other effect.
                case 0:
                    ((NullCheckedValue) obj).getClass();
                    return null;
                case 1: {
                    TextSpanRecord record = (TextSpanRecord) obj;
                    record.getClass();
                    List<TextSpanRecord> children = record.getChildren();
                    // Nested spans flatten depth-first: each child goes through a new kind-2
                    // instance and the results are joined with no separator. A leaf returns its
                    // own text. For example, children "Hi" and a span whose children are " " and
                    // "you" give "Hi you".
                    return children != null ? IterableHelpers.joinToString(children, "", null, null, new CaseDispatchLambda(2), 30) : record.getText();
                }
                case 2: {
                    TextSpanRecord record = (TextSpanRecord) obj;
                    record.getClass();
                    List<TextSpanRecord> children = record.getChildren();
                    // Identical to kind 1, so a recursive call from either kind yields the same
                    // string.
                    return children != null ? IterableHelpers.joinToString(children, "", null, null, new CaseDispatchLambda(2), 30) : record.getText();
                }
                case 3: {
                    BracketedItem item = (BracketedItem) obj;
                    item.getClass();
                    // Wraps the item's toString() in square brackets, for example "[x]".
                    return "[" + item + "]";
                }
                case 4: {
                    FileSystemEntry entry = (FileSystemEntry) obj;
                    entry.getClass();
                    return entry.isFile();
                }
                case 5: {
                    Pair pair = (Pair) obj;
                    pair.getClass();
                    File baseDir = (File) pair.getFirst();
                    String path = ((File) pair.getSecond()).getCanonicalPath();
                    path.getClass();
                    // Both paths are canonicalized, so ".." segments can't lead out, and the base
                    // gets a trailing "/" before the comparison. getCanonicalPath can throw
                    // IOException, which the catch below rethrows unchanged.
                    return ParseHelpers.startsWith(path, baseDir.getCanonicalPath() + "/", false);
                }
                case 6: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) obj;
                    args[0] = value;
                    value.byteValue();
                    // Formatter treats a negative Byte as unsigned with %x, so (byte) -1 gives
                    // "ff" and 10 gives "0a". The result is always two lowercase hex digits.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 7: {
                    Throwable error = (Throwable) obj;
                    // The error argument is not read, so the same line is logged whether or not it
                    // is null, and only when debug logging is on for "CXCP".
                    if (CameraLogs.INSTANCE.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Throwable error = (Throwable) obj;
                    if (CameraLogs.INSTANCE.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Kinds 9, 13, 14, 15 and 16 only cast the argument and return Unit. A
                    // non-null argument of the wrong type throws ClassCastException.
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                    return Unit.INSTANCE;
                }
                case 10:
                    // Kinds 10 and 26 set role 0, while kinds 27, 28 and the default set role 1.
                    SemanticsRoles.setRole((SemanticsPropertyReceiver) obj, 0);
                    return Unit.INSTANCE;
                case 11:
                    ((FocusProperties) obj).setCanFocus(false);
                    return Unit.INSTANCE;
                case 12: {
                    List list = (List) obj;
                    // Only the first three elements are read. Extra elements are ignored, and a
                    // list shorter than three fails in get. For example, [1, 2.5, 3] gives
                    // FloatTriple(1.0, 2.5, 3.0).
                    float first = ((Number) list.get(0)).floatValue();
                    float second = ((Number) list.get(1)).floatValue();
                    float third = ((Number) list.get(2)).floatValue();
                    return new FloatTriple(first, second, third);
                }
                case 13: {
                    IgnoredReceiver target = (IgnoredReceiver) obj;
                    return Unit.INSTANCE;
                }
                case 14: {
                    IgnoredReceiver target = (IgnoredReceiver) obj;
                    return Unit.INSTANCE;
                }
                case 15: {
                    IgnoredTarget target = (IgnoredTarget) obj;
                    return Unit.INSTANCE;
                }
                case 16: {
                    IgnoredTarget target = (IgnoredTarget) obj;
                    return Unit.INSTANCE;
                }
                case 17: {
                    TextAnnotation link = (TextAnnotation) obj;
                    link.getClass();
                    // Keeps every annotation that is not of kind LINK.
                    return link.kind != TextAnnotationKind.LINK;
                }
                case 18: {
                    PointerChange item = (PointerChange) obj;
                    item.getClass();
                    // True only when the change has a specified position and is not yet consumed.
                    return PackedOffsets.isSpecified(item.position) && !item.consumed;
                }
                case 19:
                    // The whole loop runs under SnapshotWriteObservers.LOCK, calling listeners in list order.
                    // Size is read once before the loop starts.
                    synchronized (SnapshotWriteObservers.LOCK) {
                        List listeners = SnapshotWriteObservers.OBSERVERS;
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 20: {
                    ExpoComposeView view = (ExpoComposeView) obj;
                    view.getClass();
                    // Kinds 20 and 23 match only a slot named "floatingActionButton". Kinds 21 and
                    // 22 match any view that is not a SlotView, so every named slot is excluded.
                    return SlotView.isSlotWithName(view, "floatingActionButton");
                }
                case 21: {
                    ExpoComposeView view = (ExpoComposeView) obj;
                    view.getClass();
                    return !(view instanceof SlotView);
                }
                case 22: {
                    ExpoComposeView view = (ExpoComposeView) obj;
                    view.getClass();
                    return !(view instanceof SlotView);
                }
                case 23: {
                    ExpoComposeView view = (ExpoComposeView) obj;
                    view.getClass();
                    return SlotView.isSlotWithName(view, "floatingActionButton");
                }
                case 24: {
                    // Masking with 0xff turns the signed byte into 0 to 255 before conversion. For
                    // example, -1 becomes 255 and then "ff", and 10 becomes "a", which padStart
                    // turns into "0a". This matches kind 6.
                    int unsignedByte = ((Byte) obj).byteValue() & 0xff;
                    CharsKt.checkRadix(16);
                    String hex = Integer.toString(unsignedByte, 16);
                    hex.getClass();
                    return StringsKt.padStart(hex, 2, '0');
                }
                case 25:
                    ((AlwaysAcceptedItem) obj).getClass();
                    // Accepts every non-null item.
                    return Boolean.TRUE;
                case 26:
                    SemanticsRoles.setRole((SemanticsPropertyReceiver) obj, 0);
                    return Unit.INSTANCE;
                case 27:
                    SemanticsRoles.setRole((SemanticsPropertyReceiver) obj, 1);
                    return Unit.INSTANCE;
                case 28:
                    SemanticsRoles.setRole((SemanticsPropertyReceiver) obj, 1);
                    return Unit.INSTANCE;
                default:
                    SemanticsRoles.setRole((SemanticsPropertyReceiver) obj, 1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Function1.invoke cannot declare checked exceptions. Rethrowing through sneakyThrow
            // keeps the original exception type, such as IOException from kind 5, instead of
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
