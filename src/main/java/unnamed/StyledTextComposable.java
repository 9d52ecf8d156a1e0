/*
 * Composes a 40 by 40 box with centered content, holding a text whose color follows its focused,
 * pressed, selected and enabled state. invoke is the composable body: it skips when the composer
 * allows it. Otherwise it emits the box node and sets its measure policy, locals, key hash and
 * modifier. It then emits the text with a remembered semantics block and a color that switches at
 * once when selected and animates otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final String text;
    public final TextColorSet colors;
    public final boolean isFocused;
    public final boolean isPressed;
    public final boolean isSelected;
    public final boolean isEnabled;

    public StyledTextComposable(String text, TextColorSet colors, boolean isFocused, boolean isPressed, boolean isSelected, boolean isEnabled) {
        super();
        this.text = text;
        this.colors = colors;
        this.isFocused = isFocused;
        this.isPressed = isPressed;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ComposerApi composerArg = (ComposerApi) obj1;
        int changed = (Integer) obj2;
        // shouldRun is false only when the low two bits of changed equal 2; forced carries bit 0,
        // and both go to shouldExecute.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute(forced, shouldRun)) {
            // Fixed-size box around the text
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = SizeModifiers.size(base, 40.0F, 40.0F);
            MeasurePolicy theme = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap current = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();

            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and it then receives the values set below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, theme, NodeSetters.MEASURE_POLICY);
            NodeUpdater.set(composer, current, NodeSetters.LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.COMPOSITE_HASH);
            NodeUpdater.applyHash(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER);

            // The semantics block is created once and stored in the slot table; later
            // recompositions read the same instance back instead of building a new one.
            Object block = composer.rememberedValue();
            if (block == ComposerSlots.EMPTY) {
                block = new ModifierBlock(26);
                composer.updateRememberedValue(block);
            }
            Modifier textModifier = SemanticsModifiers.withSemantics(base, (Function1) block);

            // Compute text color based on state
            long color = this.colors.defaultColor;
            boolean pressed = this.isPressed;
            boolean selected = this.isSelected;
            boolean enabled = this.isEnabled;
            // The order of precedence is pressed, then selected, then focused, then enabled. A
            // selected but disabled item keeps defaultColor, as does a disabled item that is
            // neither pressed nor selected. For example, pressed true with enabled false gives
            // pressedDisabledColor.
            if (pressed && enabled) {
                color = this.colors.pressedColor;
            } else if (pressed && !enabled) {
                color = this.colors.pressedDisabledColor;
            } else if (selected && enabled) {
                color = this.colors.selectedColor;
            } else if (selected && !enabled) {
                // Keep default color
            } else if (this.isFocused && enabled) {
                color = this.colors.focusedColor;
            } else if (enabled) {
                color = this.colors.enabledColor;
            }

            State animColor;
            // Each branch sits in its own group, so the remembered state of one is not reused by
            // the other when selected changes. Selected colors switch at once, and other colors
            // animate with a duration argument of 100.
            if (selected) {
                composer.startGroup(-969507820);
                animColor = SnapshotStateKt.rememberUpdatedState(new ColorValueHolder(color), composer.composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-969442410);
                animColor = ColorAnimator.animate(color, 100, composer);
                composer.endGroup(false);
            }
            long animatedColor = ((ColorValueHolder) animColor.getValue()).value;

            TextStyleParams style = new TextStyleParams(3);
            TextComposable.text(this.text, textModifier, animatedColor, 0L, 0L, style, 0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
            composer.endGroup(true);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
