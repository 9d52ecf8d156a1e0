/*
 * Renders a floating action button from props and named child slots inside a Compose restart
 * group. The container color comes from the props or, failing that, from the theme. The modifier
 * list is resolved, an "icon" slot (and for the extended variant a "text" slot) is wrapped as
 * composable content, and the variant then picks one of four layout helpers. Each choice opens and
 * closes its own replace group under a distinct key. A separate helper compares a node's color
 * with the color of its descriptor's owner.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.SlotView;
import expo.modules.ui.button.FloatingActionButtonProps;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class FloatingActionButtonKt {
    public static final ProvidableCompositionLocal defaultShape = CompositionLocalKt.staticCompositionLocalOf(new UnprovidedLocalDefault(15));
    public static volatile ImageVector sharedState;

    public static final void FloatingActionButton(ComposableViewScope holder, FloatingActionButtonProps floatingActionButtonProps, Function0 onClick, ComposerApi rawComposer, int changed) {
        int dirty;
        Function2 iconContent;
        ComposeColorValue customColor;
        SlotView iconSlot;
        holder.getClass();
        ComposeFunctionHolder composeFunctionHolder = holder.holder;
        floatingActionButtonProps.getClass();
        onClick.getClass();
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-1829926430);
        // Each parameter owns a two-bit field in changed, selected by the masks 6, 48 and 384 for
        // holder, props and onClick. A zero field means the caller gave no change info, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is placed in that field. Bit 8 picks
        // an instance comparison for holder.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(floatingActionButtonProps) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 is the three unchanged values 2+16+128, and mask 147 adds bit 1. The body may be
        // skipped only when all three arguments are unchanged and bit 1 is clear. Example: changed
        // 0 with nothing changed gives dirty 146, so the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Color containerColor = floatingActionButtonProps.getContainerColor();
            Function2 textContent = null;
            if (containerColor != null) {
                customColor = new ComposeColorValue(AndroidColors.toComposeColor(containerColor));
            } else {
                customColor = null;
            }
            long containerColorValue;
            if (customColor == null) {
                // Without a container color, the value comes from ComposeGroupHelpers.themeColor.
                containerColorValue = ComposeGroupHelpers.themeColor(composer, -1917668176, 26, composer, false);
            } else {
                // An empty replace group under its own key marks the custom-color branch, so
                // switching between a custom and a theme color changes the group the composer
                // sees.
                composer.startReplaceGroup(-1917670098);
                composer.endGroup(false);
                containerColorValue = customColor.value;
            }
            LinkedHashMap linkedHashMap = ThemeDefaults.ENTRIES;
            Modifier modifier = ThemeDefaults.resolveColors(floatingActionButtonProps.getModifiers(), holder.context, holder.appContext, holder.view, composer, 64);
            // Present and absent icon slots use neighbouring group keys, so a slot that appears or
            // disappears replaces the group instead of reusing it.
            iconSlot = SlotLookup.findSlot(composeFunctionHolder, "icon");
            if (iconSlot == null) {
                composer.startReplaceGroup(682076751);
                composer.endGroup(false);
                iconContent = null;
            } else {
                composer.startReplaceGroup(682076752);
                iconContent = ComposableLambdas.create(-1754245384, new SlotViewContent(iconSlot, 10), composer);
                composer.endGroup(false);
            }
            // A missing icon slot falls back to EmptyContent.NO_ICON, so the button always gets icon content.
            if (iconContent == null) {
                iconContent = EmptyContent.NO_ICON;
            }
            switch (floatingActionButtonProps.getVariant()) {
                case SMALL:
                    composer.startReplaceGroup(-1917654183);
                    // (dirty >> 6) & 14 moves onClick's field from bits 128/256 to bits 2/4, its
                    // position as the helper's first parameter. For example, dirty 256 (onClick
                    // changed) becomes 4.
                    TextFieldComposablesKt.squareBox40(onClick, modifier, null, containerColorValue, 0L, null, iconContent, composer, (dirty >> 6) & 14);
                    composer.endGroup(false);
                    break;
                case LARGE:
                    composer.startReplaceGroup(-1917648007);
                    TextFieldComposablesKt.squareBox96(onClick, modifier, null, containerColorValue, 0L, null, iconContent, composer, (dirty >> 6) & 14);
                    composer.endGroup(false);
                    break;
                case EXTENDED:
                    composer.startReplaceGroup(682659490);
                    SlotView textSlot = SlotLookup.findSlot(composeFunctionHolder, "text");
                    if (textSlot == null) {
                        composer.startReplaceGroup(682770159);
                    } else {
                        composer.startReplaceGroup(682770160);
                        textContent = ComposableLambdas.create(-880721783, new SlotViewContent(textSlot, 11), composer);
                    }
                    composer.endGroup(false);
                    // Here onClick is the helper's third argument, so its field is passed
                    // unshifted under mask 896. A missing text slot becomes EmptyContent.NO_TEXT,
                    // and getExpanded() is forwarded as is.
                    TextFieldComposablesKt.decorateContent(textContent == null ? EmptyContent.NO_TEXT : textContent, iconContent, onClick, modifier, floatingActionButtonProps.getExpanded(), null, containerColorValue, 0L, null, composer, dirty & 896);
                    composer.endGroup(false);
                    break;
                case MEDIUM:
                    composer.startReplaceGroup(-1917624044);
                    TextFieldComposablesKt.layoutWithPadding(onClick, modifier, null, containerColorValue, 0L, null, iconContent, composer, (dirty >> 6) & 14, 116);
                    composer.endGroup(false);
                    break;
                default:
                    // A variant outside the four cases ends composition with the throwable
                    // returned by noBranchMatched.
                    throw ComposeGroupHelpers.noBranchMatched(composer, -1917655226, false);
            }
        } else {
            // The body was skipped, so the group's earlier output is kept as it is.
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda carrying the original changed value and
        // the same three arguments, so recomposition can call back in with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setBlock(new FloatingActionButtonRecomposeLambda(changed, 3, holder, floatingActionButtonProps, onClick));
        }
    }

    /**
     * Returns false when node.descriptor is null or its owner is null; otherwise it compares node.color(flag)
     * with the converted owner.
     */
    public static final boolean hasMatchingColor(SelectableColorNode node, boolean flag) {
        ColorOwner owner;
        ColorNodeDescriptor descriptor = node.descriptor;
        if (descriptor != null && (owner = descriptor.owner()) != null) {
            ComposeColorValue converted = NodeColors.toComposeColor(owner);
            return NodeColors.sameColor(node.color(flag), converted);
        }
        return false;
    }
}
