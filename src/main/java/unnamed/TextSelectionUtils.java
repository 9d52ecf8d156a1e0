/*
 * Static helpers for Compose: one collects a StateFlow into remembered state tied to a lifecycle,
 * and three slice an editor's styled text around its selection. The selection is a packed long
 * read through TextRanges min and max, so a backward selection yields the same slices as a forward
 * one. The class also holds a constant 3 by 3 matrix.
 */
package unnamed;

import java.util.Arrays;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

public abstract class TextSelectionUtils {
    public static final double[][] lmsMatrix = {new double[]{0.401288d, 0.650173d, -0.051461d}, new double[]{-0.250268d, 1.204414d, 0.045854d}, new double[]{-0.002079d, 0.048952d, 0.953127d}};

    /**
     * Remembers three slots in order: the collect task keyed on lifecycle, STARTED, the empty
     * context and the flow; the state holder; and the produce task keyed on the collect task. The
     * composer matches slots by position, so these rememberedValue reads must keep this order. The
     * effect launches with the same four keys, so changing any key restarts collection while the
     * holder keeps its last value.
     */
    public static final MutableState collectAsStateWithLifecycle(StateFlow valueStream, ComposerApi composerApi) {
        Object[] keys = new Object[4];
        keys[0] = valueStream;
        CompositionLocal ownerKey = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
        LifecycleOwner owner = (LifecycleOwner) ((ComposerImpl) composerApi).read(ownerKey);
        Object initialValue = valueStream.getValue();
        Lifecycle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        Lifecycle.State state = Lifecycle.State.STARTED;
        keys[2] = state;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        keys[3] = context;
        ComposerImpl composer = (ComposerImpl) composerApi;
        // Uses | rather than || so that every changed call runs and records its slot on each
        // composition.
        boolean changed = composer.changed(lifecycle) | composer.changedInt(state.ordinal()) | composer.changed(context) | composer.changed(valueStream);
        Object collectTask = composer.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || collectTask == empty) {
            LifecycleCollectTask task = new LifecycleCollectTask(lifecycle, state, context, valueStream, null, 7);
            composer.updateRememberedValue(task);
            collectTask = task;
        }
        Function2 function = (Function2) collectTask;
        Object rememberedValue = composer.rememberedValue();
        // The holder is created only once, so initialValue matters only on the first composition.
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState holder = (MutableState) rememberedValue;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean functionChanged = composer.changed(function);
        Object effect = composer.rememberedValue();
        if (functionChanged || effect == empty) {
            effect = new ProduceStateTask(function, holder, null, 2);
            composer.updateRememberedValue(effect);
        }
        EffectHost.launchEffect(effectKeys, (Function2) effect, composer);
        return holder;
    }

    public static final StyledText getSelectedText(EditorValue editorValue) {
        StyledText annotatedString = editorValue.text;
        long selection = editorValue.selection;
        annotatedString.getClass();
        // A collapsed selection gives an empty slice, and min and max make a backward selection
        // return the same slice as a forward one.
        return annotatedString.subSequence(TextRanges.getMin(selection), TextRanges.getMax(selection));
    }

    public static final StyledText getTextAfterSelection(EditorValue editorValue, int maxChars) {
        StyledText annotatedString = editorValue.text;
        StyledText that = editorValue.text;
        long selection = editorValue.selection;
        int end = TextRanges.getMax(selection);
        int selectionEnd = TextRanges.getMax(selection);
        // Example: selection end 5, maxChars 3 and text length 6 give a limit of 8, clamped to 6,
        // so the slice is 5 to 6. With maxChars at Integer.MAX_VALUE the sum overflows, the sign
        // test catches it, and the text length is used instead.
        int limit = selectionEnd + maxChars;
        // Saturating addition: an overflowing limit falls back to the text length.
        return annotatedString.subSequence(end, Math.min(((maxChars ^ limit) & (selectionEnd ^ limit)) < 0 ? that.plainText.length() : limit, that.plainText.length()));
    }

    public static final StyledText getTextBeforeSelection(EditorValue editorValue, int maxChars) {
        StyledText annotatedString = editorValue.text;
        long selection = editorValue.selection;
        int start = TextRanges.getMin(selection);
        // Example: start 5 and maxChars 3 give 2, so the slice is 2 to 5; maxChars 10 gives -5,
        // which Math.max raises to 0, so the slice is 0 to 5.
        int limit = start - maxChars;
        // Saturating subtraction: an overflowing limit is clamped to 0.
        return annotatedString.subSequence(Math.max(0, ((start ^ limit) & (maxChars ^ start)) < 0 ? 0 : limit), TextRanges.getMin(selection));
    }
}
