/*
 * Builds a Jetpack Compose text field in two halves: composables that lay out and decorate the
 * field, and createTextFieldState, which turns an observable value and selection range into the
 * field's state, change handler, keyboard settings and modifier. decorateContent, squareBox96 and
 * squareBox40 fill in a default field modifier, a content colour derived from containerColor and
 * PaddingValues(6, 6, 6, 8), then call layoutWithPadding. layoutWithPadding adds a default text
 * style and calls fieldTextContainer, which remembers padding and interaction state, starts two
 * effects and hands everything to TextFieldImpl.render. Each composable packs per-argument change
 * flags into ints and repacks them at every hop, so the bit layouts of caller and callee must stay
 * in step. The remaining functions round numbers with NaN and range handling and convert a text
 * style record into a TextStyle.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.ui.TextAlignType;
import expo.modules.ui.TextFontWeight;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;
import expo.modules.ui.textfield.TextFieldKeyboardOptionsRecord;
import expo.modules.ui.textfield.TextFieldTextStyleRecord;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions; it declares no fields, and nothing in it creates an instance.
 */
public abstract class TextFieldComposablesKt {
    /**
     * Wraps content, focusedContent and isFocused into one composable lambda and renders it
     * through layoutWithPadding. The Shape named modifier, textColor and paddingValues are kept
     * only when the call restarts with valid defaults; on any other run they are replaced by
     * FieldDefaults.defaultFieldModifier, the content colour for containerColor and
     * PaddingValues(6, 6, 6, 8), even when the caller passed its own.
     */
    public static final void decorateContent(Function2 content, Function2 focusedContent, Function0 onValueChange, Modifier style, boolean isFocused, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues, ComposerApi composer2, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer2;
        $composer.startRestartGroup(-1161000600);
        // Records which arguments changed since the last composition.
        int $dirty;
        // $changed holds three bits per argument, starting at bit 1 in argument order, with bit 0
        // as a separate flag. A group left at zero is resolved here by asking the composer and
        // writing 4 (changed) or 2 (unchanged) shifted into that argument's slot, e.g. 32 or 16
        // for focusedContent at bits 4 to 6.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(focusedContent) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(onValueChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(style) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedBoolean(isFocused) ? 16384 : 8192;
        }
        // The Shape group gets 0x10000, the unchanged code 2 at bits 16 to 18, without a composer
        // query; textColor and paddingValues are treated the same way below. These are the three
        // values the defaults branch may overwrite.
        if ((0x30000 & $changed) == 0) {
            $dirty |= 0x10000;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedLong(containerColor) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= 0x400000;
        }
        // paddingValues gets 0x2000000 when its group is unset, and 0x30000000 is always ORed into
        // bits 28 to 30, the group above the last argument.
        int $dirty2 = ((0x6000000 & $changed) == 0 ? $dirty | 0x2000000 : $dirty) | 0x30000000;
        Shape modifier2;
        PaddingValues paddingValues2;
        // The second argument is false only when bit 0 is clear and every tested group has bit 1
        // set, that is, reads 2 or 6 rather than 0 or 4. One changed argument, such as content
        // reporting 4, clears its bit 1 and makes the masked value differ from 0x12492492.
        if ($composer.shouldExecute($dirty2 & 1, (0x12492493 & $dirty2) != 306783378)) {
            $composer.startDefaults();
            int $dirty3;
            // With bit 0 of $changed set and defaults still valid, the passed arguments are used
            // as they are and the defaults group is skipped. Otherwise all three defaults are
            // computed again, and textColor is overwritten even when a colour was passed.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                // 0xf038ffff clears bits 16 to 18 and 22 to 27, the Shape, textColor and
                // paddingValues groups, so no flag is forwarded for values that may have been
                // replaced.
                $dirty3 = $dirty2 & 0xf038ffff;
                modifier2 = modifier;
                paddingValues2 = paddingValues;
            } else {
                modifier2 = FieldDefaults.defaultFieldModifier($composer, 7);
                textColor = ColorUtils.rememberContentColor(containerColor, $composer);
                paddingValues2 = new PaddingValues(6.0F, 6.0F, 6.0F, 8.0F);
                $dirty3 = $dirty2 & 0xf038ffff;
            }
            $composer.endDefaults();
            // The lambda receives isFocused, focusedContent and content. It is made a composable
            // lambda so that it can fill layoutWithPadding's content parameter.
            Function2 fieldContent = ComposableLambdas.create(632971498, new ContentLambda(isFocused, focusedContent, content, 3), $composer);
            int shifted6 = $dirty3 >> 6;
            int shifted9 = $dirty3 >> 9;
            // A shift of 6 moves onValueChange from bits 7–9 to 1–3 and style from 10–12 to 4–6. A
            // shift of 9 moves containerColor from 19–21 to 10–12 and the top group from 28–30 to
            // 19–21. 0xc00000 fills the content group, so layoutWithPadding does not query
            // fieldContent. The modifier, textColor and paddingValues groups go as zero, so
            // layoutWithPadding asks the composer about them, and $default is 0, so it replaces
            // none of them.
            layoutWithPadding(onValueChange, style, modifier2, containerColor, textColor, paddingValues2, fieldContent, $composer, shifted9 & 0x1c00 | (shifted6 & 0xe | 0xc00000 | shifted6 & 0x70) | shifted9 & 0x380000, 0);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            paddingValues2 = paddingValues;
        }
        // Restarts this composable with the same arguments on recomposition.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        // The restart block gets the resolved modifier2, textColor and paddingValues2 together
        // with the caller's original $changed, not $dirty.
        if (endRestartGroup != null) {
            endRestartGroup.setBlock(new DecorateRecomposeLambda(content, focusedContent, onValueChange, style, isFocused, modifier2, containerColor, textColor, paddingValues2, $changed));
        }
    }

    /**
     * $default marks arguments the caller left out: 4 for modifier, 0x10 for textColor, 0x20 for
     * paddingValues and 0x40 for the slot between paddingValues and content. Marked values get the
     * same defaults as in decorateContent, then everything goes to fieldTextContainer with the
     * style from TextStyleDefaultsKt.defaultTextStyle. Every caller in this file passes 0 for
     * $default.
     */
    public static final void layoutWithPadding(Function0 onValueChange, Modifier style, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues, Function2 content, ComposerApi composer2, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer2;
        $composer.startRestartGroup(748201188);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(onValueChange) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(style) ? 32 : 16;
        }
        Shape modifier2;
        if (($changed & 0x180) == 0) {
            int bits;
            // A defaulted modifier is flagged unchanged (128) without asking the composer, because
            // the argument will not be used. Only a modifier the caller supplied is compared.
            if (($default & 4) == 0) {
                modifier2 = modifier;
                if ($composer.changedInstance(modifier)) {
                    bits = 256;
                } else {
                    bits = 128;
                }
            } else {
                modifier2 = modifier;
                bits = 128;
            }
            $dirty |= bits;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            int bits;
            // The same rule holds for textColor: with 0x10 in $default the flag is 8192, even if
            // the long differs from the last call.
            if (($default & 0x10) == 0 && $composer.changedLong(textColor)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            $dirty |= bits;
        }
        PaddingValues paddingValues2;
        if ((0x30000 & $changed) == 0) {
            int bits;
            if (($default & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if ($composer.changedInstance(paddingValues)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                bits = 65536;
            }
            $dirty |= bits;
        } else {
            paddingValues2 = paddingValues;
        }
        // Bits 19 to 21 track a slot with no matching argument. The composer is asked about null
        // there, or 0x180000 is set when $default has 0x40.
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(content) ? 8388608 : 4194304;
        }
        // 0x492493 tests bit 0 and bit 1 of each of the eight groups, the last being content at
        // bits 22 to 24. The comparison value 0x492492 means every group reads unchanged and bit 0
        // is clear.
        if ($composer.shouldExecute($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            $composer.startDefaults();
            // On a restart with valid defaults the arguments are used as passed, but the groups of
            // defaulted values are still cleared, so no unchanged flag is forwarded for them.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
            } else {
                // On a fresh run each defaulted value is computed and its group cleared. A
                // defaulted textColor is derived from containerColor, so it follows containerColor
                // rather than anything the caller passed.
                if (($default & 4) != 0) {
                    modifier2 = FieldDefaults.defaultFieldModifier($composer, 7);
                    $dirty &= ~0x380;
                }
                if (($default & 0x10) != 0) {
                    textColor = ColorUtils.rememberContentColor(containerColor, $composer);
                    $dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    paddingValues2 = new PaddingValues(6.0F, 6.0F, 6.0F, 8.0F);
                    $dirty &= ~0x70000;
                }
            }
            $composer.endDefaults();
            TextStyle textStyle = TextStyleDefaultsKt.defaultTextStyle($composer, 9);
            // A shift of 9 lines the groups up with fieldTextContainer's: style goes from 4–6 to
            // 13–15, modifier from 7–9 to 16–18, containerColor to 19–21, textColor to 22–24,
            // paddingValues to 25–27 and the null slot to 28–30. onValueChange stays at 1–3
            // through $dirty & 0xe. The textStyle and the two 56.0F groups go as zero and are
            // queried there. In the second int, content moves from 22–24 to 1–3 through >> 21 &
            // 0xe.
            int shifted = $dirty << 9;
            fieldTextContainer(onValueChange, textStyle, style, modifier2, containerColor, textColor, paddingValues2, content, $composer,
                    $dirty & 0xe | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted
                    | shifted & 0x70000000, $dirty >> 21 & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.setBlock(new LayoutRecomposeLambda(onValueChange, style, modifier2, containerColor, textColor, paddingValues2, content, $changed, $default));
        }
    }

    /**
     * Adds semantics to style and remembers an interaction source and a PaddingHolder. It runs one
     * effect keyed on paddingValues and one keyed on the interaction source, then calls
     * TextFieldImpl.render with the padding start and the holder's currentElevation value as its
     * two floats.
     */
    public static final void fieldTextContainer(Function0 onValueChange, TextStyle textStyle, Modifier style, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues, Function2 content, ComposerApi composer2, int $changed, int $changed1) {
        ComposerImpl $composer = (ComposerImpl) composer2;
        $composer.startRestartGroup(121669932);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(onValueChange) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(textStyle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedFloat(56.0F) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedFloat(56.0F) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(style) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedLong(containerColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedLong(textColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(paddingValues) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int $dirty1 = ($changed1 & 6) == 0 ? $changed1 | ($composer.changed(content) ? 4 : 2) : $changed1;
        // Unlike the callers, the body runs here also when content's group in $changed1 does not
        // read 2, so a changed content lambda alone forces it.
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2)) {
            $composer.startDefaults();
            // There are no defaults to compute here, so a restart only skips the defaults group.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The MutableInteractionSource held as rememberScrollState comes from the slot when
            // one is stored there, and otherwise from InteractionSources.create. It sits in its
            // own replaceable group.
            $composer.startReplaceableGroup(-282853233);
            Object rememberedScroll = $composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            MutableInteractionSource rememberScrollState = (MutableInteractionSource) (rememberedScroll == empty ? InteractionSources.create($composer) : rememberedScroll);
            $composer.endReplaceableGroup(false);
            // The semantics block is created once and stored, so semantics receives the same
            // function instance on every run. false is the mergeDescendants argument.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new CaseDispatchLambda(10);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier contentScale = SemanticsModifierKt.semantics(style, false, (Function1) semanticsBlock);
            // paddingLeft is taken from the start edge only, and render receives it as a plain
            // float.
            float paddingLeft = paddingValues.start;
            int shifted21 = $dirty >> 21;
            int paddingBits = shifted21 & 0x70;
            boolean scrollChanged = $composer.changedInstance(rememberScrollState);
            Object rememberedHolder = $composer.rememberedValue();
            // The holder is rebuilt only when the interaction source is a new instance or the slot
            // is empty. It copies start, top, bottom and end in that order; a change to
            // paddingValues alone leaves it in place.
            if (scrollChanged || rememberedHolder == empty) {
                rememberedHolder = new PaddingHolder(paddingValues.start, paddingValues.top, paddingValues.bottom, paddingValues.end);
                $composer.updateRememberedValue(rememberedHolder);
            }
            PaddingHolder paddingHolder = (PaddingHolder) rememberedHolder;
            // paddingBits is the paddingValues group moved to bits 4–6. The second term is true
            // when that group reads 0x20 (changed), or when it reads 0 and changedInstance reports
            // a new object; 0x10 and 0x30 give false without a query. Together with a changed
            // holder, this decides whether PaddingEffect is rebuilt.
            boolean paddingChanged = $composer.changed(paddingHolder)
                    | (((paddingBits ^ 0x30) <= 32 || !$composer.changedInstance(paddingValues)) && (shifted21 & 0x30) != 32 ? false : true);
            Object paddingEffect = $composer.rememberedValue();
            if (paddingChanged || paddingEffect == empty) {
                paddingEffect = new PaddingEffect(paddingHolder, paddingValues, null, 15);
                $composer.updateRememberedValue(paddingEffect);
            }
            // This effect is keyed on paddingValues, so its key follows new padding while the
            // holder itself stays.
            EffectHost.launchedEffect($composer, paddingValues, (Function2) paddingEffect);
            // StateEffect captures both the interaction source and the holder, so it is rebuilt
            // when either changes. It is launched with the interaction source as its key.
            boolean stateChanged = $composer.changedInstance(rememberScrollState) | $composer.changed(paddingHolder);
            Object stateEffect = $composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new StateEffect(rememberScrollState, paddingHolder, null, 13);
                $composer.updateRememberedValue(stateEffect);
            }
            EffectHost.launchedEffect($composer, rememberScrollState, (Function2) stateEffect);
            float fieldHeight = paddingHolder.currentElevation();
            // The composable lambda receives textColor, textStyle and content, so the text inside
            // the field gets the resolved colour and style.
            Function2 fieldContent = ComposableLambdas.create(-1779603465, new ButtonContentLambda(1, textColor, textStyle, content), $composer);
            int shifted6 = $dirty >> 6;
            // A shift of 6 moves modifier from 16–18 to 10–12, containerColor from 19–21 to 13–15
            // and textColor from 22–24 to 16–18, matching render's fourth to sixth parameters.
            // onValueChange keeps bits 1–3.
            TextFieldImpl.render(onValueChange, contentScale, false, modifier, containerColor, textColor, paddingLeft, fieldHeight, null, rememberScrollState, fieldContent, $composer,
                    $dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000, 260);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.setBlock(new FieldContainerRecomposeLambda(onValueChange, textStyle, style, modifier, containerColor, textColor, paddingValues, content, $changed, $changed1));
        }
    }

    /**
     * Follows the same defaults flow as decorateContent, passing 1 to defaultFieldModifier. It
     * wraps style in SizeModifiers.sizeIn with 96 and 96 before calling layoutWithPadding with the
     * caller's content.
     */
    public static final void squareBox96(Function0 onValueChange, Modifier style, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues, Function2 content, ComposerApi composer2, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer2;
        $composer.startRestartGroup(1274576261);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(onValueChange) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(style) ? 32 : 16;
        }
        // The modifier, textColor and paddingValues groups get their unchanged code without a
        // query (0x80, 0x2000, 0x10000), and 0x180000 fills the null slot at bits 19 to 21.
        if (($changed & 0x180) == 0) {
            $dirty |= 0x80;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= 0x2000;
        }
        int $dirty2 = ((0x30000 & $changed) == 0 ? $dirty | 0x10000 : $dirty) | 0x180000;
        if ((0xc00000 & $changed) == 0) {
            $dirty2 |= $composer.changed(content) ? 8388608 : 4194304;
        }
        Shape modifier2;
        PaddingValues paddingValues2;
        if ($composer.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            $composer.startDefaults();
            int $dirty3;
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                // ~0x7e380 clears bits 7–9 and 13–18, the modifier, textColor and paddingValues
                // groups, because those values may just have been replaced.
                $dirty3 = $dirty2 & ~0x7e380;
                modifier2 = modifier;
                paddingValues2 = paddingValues;
            } else {
                modifier2 = FieldDefaults.defaultFieldModifier($composer, 1);
                textColor = ColorUtils.rememberContentColor(containerColor, $composer);
                paddingValues2 = new PaddingValues(6.0F, 6.0F, 6.0F, 8.0F);
                $dirty3 = $dirty2 & ~0x7e380;
            }
            $composer.endDefaults();
            // 0x1ffff8e keeps bits 1–3 and 7–24 and drops bit 0 and bits 4–6. The style group is
            // cleared because a new sizeIn modifier is passed in place of style, so
            // layoutWithPadding asks the composer about it itself.
            layoutWithPadding(onValueChange, SizeModifiers.sizeIn(style, 96.0F, 96.0F), modifier2, containerColor, textColor, paddingValues2, content, $composer, $dirty3 & 0x1ffff8e, 0);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            paddingValues2 = paddingValues;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the original style rather than the sized one, so a restart
            // applies sizeIn again. The trailing 0 here and 1 in squareBox40 is the only argument
            // in which the two restart blocks differ.
            endRestartGroup.setBlock(new SquareRecomposeLambda(onValueChange, style, modifier2, containerColor, textColor, paddingValues2, content, $changed, 0));
        }
    }

    /**
     * Follows the same flow and bit layout as squareBox96, with 40 in place of 96 and 12 in place
     * of 1 for defaultFieldModifier.
     */
    public static final void squareBox40(Function0 onValueChange, Modifier style, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues, Function2 content, ComposerApi composer2, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer2;
        $composer.startRestartGroup(26608441);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(onValueChange) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(style) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= 0x80;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= 0x2000;
        }
        int $dirty2 = ((0x30000 & $changed) == 0 ? $dirty | 0x10000 : $dirty) | 0x180000;
        if ((0xc00000 & $changed) == 0) {
            $dirty2 |= $composer.changed(content) ? 8388608 : 4194304;
        }
        Shape modifier2;
        PaddingValues paddingValues2;
        if ($composer.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            $composer.startDefaults();
            int $dirty3;
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty3 = $dirty2 & ~0x7e380;
                modifier2 = modifier;
                paddingValues2 = paddingValues;
            } else {
                modifier2 = FieldDefaults.defaultFieldModifier($composer, 12);
                textColor = ColorUtils.rememberContentColor(containerColor, $composer);
                paddingValues2 = new PaddingValues(6.0F, 6.0F, 6.0F, 8.0F);
                $dirty3 = $dirty2 & ~0x7e380;
            }
            $composer.endDefaults();
            layoutWithPadding(onValueChange, SizeModifiers.sizeIn(style, 40.0F, 40.0F), modifier2, containerColor, textColor, paddingValues2, content, $composer, $dirty3 & 0x1ffff8e, 0);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            paddingValues2 = paddingValues;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.setBlock(new SquareRecomposeLambda(onValueChange, style, modifier2, containerColor, textColor, paddingValues2, content, $changed, 1));
        }
    }

    /**
     * Has no restart group of its own, so every rememberedValue read lands in the caller's group
     * in call order. Adding, removing or conditionally skipping a read would shift every later
     * slot, which is why the shouldBlurOnSubmit branch below opens a replaceable group in both
     * cases. Each event gets a remembered listener registered through disposableEffect under that
     * event's name. The value and range are read again at the end to keep a local ValueState in
     * step.
     */
    public static final TextFieldState createTextFieldState(TextFieldScope props, ObservableState value, ObservableState range, Integer limit, boolean shouldBlurOnSubmit, TextFieldKeyboardOptionsRecord options, List decorations, WorkletCallback rawOnValueChange, TextFieldEventKey valueChangeEvent, SelectionEventKey selectionChangeEvent, TextFieldEventKey focusEvent, TextFieldEventKey blurEvent, TextFieldEventKey submitEvent, Function1 onFocus, Function1 onBlur, Function1 onContentSizeChange, Function1 onSubmitEditing, ComposerApi composer2, int $changed, int $changed1) {
        ComposerImpl $composer = (ComposerImpl) composer2;
        // The view configuration is a composition local read; it is used below only as the key for
        // ViewConfigurationLambda.
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.read(CompositionLocalsKt.getLocalViewConfiguration());
        Object rememberedHolder = $composer.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        // The StateHolder is created once and shared by the blur action, the focus listener, the
        // blur-on-submit effect and the modifier built through withStateHolder.
        if (rememberedHolder == empty) {
            rememberedHolder = new StateHolder();
            $composer.updateRememberedValue(rememberedHolder);
        }
        StateHolder stateHolder = (StateHolder) rememberedHolder;
        // StateKeyFn captures value and range, so it is rebuilt when either changes.
        // rememberUpdatedState then exposes the newest one to the listener without rebuilding the
        // listener for that reason alone.
        boolean valueRangeChanged = $composer.changed(value) | $composer.changed(range);
        Object rememberedValueFn = $composer.rememberedValue();
        if (valueRangeChanged || rememberedValueFn == empty) {
            rememberedValueFn = new StateKeyFn(value, range, null, 19);
            $composer.updateRememberedValue(rememberedValueFn);
        }
        Function2 valueFn = (Function2) rememberedValueFn;
        // Moves the props group from bits 1–3 to 7–9. The event tests below only look at bits 1–3
        // of each event's flags, which come from that event's own group.
        int stableBits = $changed << 6 & 0x380;
        State currentOnValueChange = SnapshotStateKt.rememberUpdatedState(valueFn, $composer.composer, 0);
        int valueEventBits = $changed >> 24 & 0xe | 0x200 | stableBits;
        String valueEventName = valueChangeEvent.eventName;
        // The event part of this test queries changedInstance only when the event's group is 0; a
        // group of 4 counts as changed without a query, and 2 or 6 count as unchanged. The
        // listener is also rebuilt for new props or a new state holder from rememberUpdatedState.
        boolean valueListenerChanged = $composer.changed(props)
                | ((valueEventBits & 0xe ^ 6) > 4 && $composer.changedInstance(valueChangeEvent) || (valueEventBits & 6) == 4)
                | $composer.changedInstance(currentOnValueChange);
        Object valueListener = $composer.rememberedValue();
        if (valueListenerChanged || valueListener == empty) {
            valueListener = new SetStringLambda(props, valueChangeEvent, currentOnValueChange, 6);
            $composer.updateRememberedValue(valueListener);
        }
        // The listener builder is registered under the event's name string, which is read once
        // before the call.
        EffectHost.disposableEffect(valueEventName, (Function1) valueListener, $composer);
        Object rememberedHolderFn = $composer.rememberedValue();
        if (rememberedHolderFn == empty) {
            // Stored with no keys because stateHolder lives as long as this call site. The same
            // instance serves as the blur action and, when shouldBlurOnSubmit is set, as the
            // submit action.
            rememberedHolderFn = new SideEffectLambda(stateHolder, null, 2);
            $composer.updateRememberedValue(rememberedHolderFn);
        }
        Function2 holderFn = (Function2) rememberedHolderFn;
        // blurEvent's group is bits 4–6 of $changed1, moved to 1–3 for the test below.
        int blurEventBits = $changed1 >> 3 & 0xe | 0x200 | stableBits;
        State currentOnBlurEvent = SnapshotStateKt.rememberUpdatedState(holderFn, $composer.composer, 0);
        String blurEventName = blurEvent.eventName;
        boolean propsChanged = $composer.changed(props);
        boolean blurListenerChanged = ((blurEventBits & 0xe ^ 6) > 4 && $composer.changedInstance(blurEvent) || (blurEventBits & 6) == 4)
                | propsChanged | $composer.changedInstance(currentOnBlurEvent);
        Object blurListener = $composer.rememberedValue();
        if (blurListenerChanged || blurListener == empty) {
            blurListener = new SetStringLambda(props, blurEvent, currentOnBlurEvent, 7);
            $composer.updateRememberedValue(blurListener);
        }
        EffectHost.disposableEffect(blurEventName, (Function1) blurListener, $composer);
        boolean viewConfigurationChanged = $composer.changed(viewConfiguration);
        Object rememberedConfigurationFn = $composer.rememberedValue();
        if (viewConfigurationChanged || rememberedConfigurationFn == empty) {
            rememberedConfigurationFn = new ViewConfigurationLambda(viewConfiguration, null, 26);
            $composer.updateRememberedValue(rememberedConfigurationFn);
        }
        // While blur on submit is on, a submit blurs the field.
        Function2 configurationFn = shouldBlurOnSubmit ? holderFn : (Function2) rememberedConfigurationFn;
        // submitEvent's group is bits 7–9 of $changed1. The remembered state always holds
        // whichever of the two functions the flag picked on this run.
        int submitEventBits = $changed1 >> 6 & 0xe | 0x200 | stableBits;
        State currentOnSubmitEvent = SnapshotStateKt.rememberUpdatedState(configurationFn, $composer.composer, 0);
        String submitEventName = submitEvent.eventName;
        boolean propsChanged2 = $composer.changed(props);
        boolean submitListenerChanged = ((submitEventBits & 0xe ^ 6) > 4 && $composer.changedInstance(submitEvent) || (submitEventBits & 6) == 4)
                | propsChanged2 | $composer.changedInstance(currentOnSubmitEvent);
        Object submitListener = $composer.rememberedValue();
        if (submitListenerChanged || submitListener == empty) {
            submitListener = new SetStringLambda(props, submitEvent, currentOnSubmitEvent, 8);
            $composer.updateRememberedValue(submitListener);
        }
        EffectHost.disposableEffect(submitEventName, (Function1) submitListener, $composer);
        boolean selectionInputsChanged = $composer.changed(value) | $composer.changed(range);
        Object rememberedMapFn = $composer.rememberedValue();
        if (selectionInputsChanged || rememberedMapFn == empty) {
            rememberedMapFn = new StateMapLambda(value, range, null);
            $composer.updateRememberedValue(rememberedMapFn);
        }
        StateMapFn valueProducer = (StateMapFn) rememberedMapFn;
        // selectionChangeEvent's group is bits 28–30 of $changed. Its listener is built as
        // SetIntLambda, where the other four events use SetStringLambda.
        int selectionEventBits = $changed >> 27 & 0xe | 0x200 | stableBits;
        State currentOnSelectionChange = SnapshotStateKt.rememberUpdatedState(valueProducer, $composer.composer, 0);
        String selectionEventName = selectionChangeEvent.eventName;
        boolean propsChanged3 = $composer.changed(props);
        boolean selectionListenerChanged = ((selectionEventBits & 0xe ^ 6) > 4 && $composer.changedInstance(selectionChangeEvent) || (selectionEventBits & 6) == 4)
                | propsChanged3 | $composer.changedInstance(currentOnSelectionChange);
        Object selectionListener = $composer.rememberedValue();
        if (selectionListenerChanged || selectionListener == empty) {
            selectionListener = new SetIntLambda(props, selectionChangeEvent, currentOnSelectionChange, 4);
            $composer.updateRememberedValue(selectionListener);
        }
        EffectHost.disposableEffect(selectionEventName, (Function1) selectionListener, $composer);
        boolean focusInputsChanged = $composer.changed(value) | $composer.changed(range);
        Object rememberedPicker = $composer.rememberedValue();
        if (focusInputsChanged || rememberedPicker == empty) {
            // FocusEventLambda captures value, range and the shared stateHolder, so it is rebuilt
            // when value or range changes.
            rememberedPicker = new FocusEventLambda(value, range, stateHolder, 11);
            $composer.updateRememberedValue(rememberedPicker);
        }
        Function2 pickerFn = (Function2) rememberedPicker;
        // focusEvent's group is bits 1–3 of $changed1, so no shift is needed.
        int focusEventBits = $changed1 & 0xe | 0x200 | stableBits;
        State currentOnFocusEvent = SnapshotStateKt.rememberUpdatedState(pickerFn, $composer.composer, 0);
        String focusEventName = focusEvent.eventName;
        boolean propsChanged4 = $composer.changed(props);
        boolean focusListenerChanged = ((focusEventBits & 0xe ^ 6) > 4 && $composer.changedInstance(focusEvent) || (focusEventBits & 6) == 4)
                | propsChanged4 | $composer.changedInstance(currentOnFocusEvent);
        Object focusListener = $composer.rememberedValue();
        if (focusListenerChanged || focusListener == empty) {
            focusListener = new SetStringLambda(props, focusEvent, currentOnFocusEvent, 9);
            $composer.updateRememberedValue(focusListener);
        }
        EffectHost.disposableEffect(focusEventName, (Function1) focusListener, $composer);
        // Starts from KeyboardOptions' default and replaces four settings. A null record, a
        // missing field or an unknown string falls back to the same code as "text", "none"
        // (capitalization) or "default" (IME action), and autoCorrect falls back to true.
        KeyboardOptions options2 = KeyboardOptions.Companion.getDefault();
        String keyboardType = options != null ? options.getKeyboardType() : null;
        int keyboardTypeCode;
        if (keyboardType != null) {
            switch (keyboardType) {
                case "ascii":
                    keyboardTypeCode = 2;
                    break;
                case "numberPassword":
                    keyboardTypeCode = 8;
                    break;
                case "number":
                    keyboardTypeCode = 3;
                    break;
                case "uri":
                    keyboardTypeCode = 5;
                    break;
                case "email":
                    keyboardTypeCode = 6;
                    break;
                case "text":
                    keyboardTypeCode = 1;
                    break;
                case "phone":
                    keyboardTypeCode = 4;
                    break;
                case "password":
                    keyboardTypeCode = 7;
                    break;
                case "decimal":
                    keyboardTypeCode = 9;
                    break;
                default:
                    keyboardTypeCode = 1;
                    break;
            }
        } else {
            keyboardTypeCode = 1;
        }
        Boolean autoCorrectEnabled = options != null ? options.getAutoCorrectEnabled() : null;
        boolean autoCorrect = autoCorrectEnabled != null ? autoCorrectEnabled.booleanValue() : true;
        String capitalization = options != null ? options.getCapitalization() : null;
        int capitalizationCode;
        if (capitalization != null) {
            switch (capitalization) {
                case "words":
                    capitalizationCode = 2;
                    break;
                case "sentences":
                    capitalizationCode = 3;
                    break;
                case "characters":
                    capitalizationCode = 1;
                    break;
                case "none":
                    capitalizationCode = 0;
                    break;
                default:
                    capitalizationCode = 0;
                    break;
            }
        } else {
            capitalizationCode = 0;
        }
        String imeAction = options != null ? options.getImeAction() : null;
        int imeActionCode;
        if (imeAction != null) {
            switch (imeAction) {
                case "go":
                    imeActionCode = 2;
                    break;
                case "search":
                    imeActionCode = 3;
                    break;
                case "send":
                    imeActionCode = 4;
                    break;
                case "previous":
                    imeActionCode = 5;
                    break;
                case "next":
                    imeActionCode = 6;
                    break;
                case "done":
                    imeActionCode = 7;
                    break;
                case "none":
                    imeActionCode = 0;
                    break;
                case "default":
                    imeActionCode = 1;
                    break;
                default:
                    imeActionCode = 1;
                    break;
            }
        } else {
            imeActionCode = 1;
        }
        // The four mapped codes and the autoCorrect flag go into the copy in this argument order.
        KeyboardOptions options3 = TextFieldOptions.copy(options2, capitalizationCode, autoCorrect, keyboardTypeCode, imeActionCode, 112);
        boolean valueChanged = $composer.changed(value);
        Object rememberedValueProvider = $composer.rememberedValue();
        if (valueChanged || rememberedValueProvider == empty) {
            // ValueStateLambda wraps the observable value and is rebuilt when value changes. It is
            // held under the local name onValueChange and given to every keyboard action below.
            rememberedValueProvider = new ValueStateLambda(value, 2);
            $composer.updateRememberedValue(rememberedValueProvider);
        }
        Function0 onValueChange = (Function0) rememberedValueProvider;
        // Every keyboard action forwards to onContentSizeChange with its own action index.
        int actionBits = $changed1 & 0x70000 ^ 0x30000;
        // onContentSizeChange's group is bits 16–18 of $changed1. XOR with 0x30000 exceeds 0x20000
        // only when that group is 0, which triggers a query; a group of 0x20000 counts as changed
        // outright. The same test guards all six actions, so each of them is rebuilt together
        // whenever it is true.
        boolean actionChanged = (actionBits > 131072 && $composer.changedInstance(onContentSizeChange) || ($changed1 & 0x30000) == 131072) | $composer.changedInstance(onValueChange);
        Object rememberedAction = $composer.rememberedValue();
        if (actionChanged || rememberedAction == empty) {
            rememberedAction = new CallbackLambda(onContentSizeChange, onValueChange, 0);
            $composer.updateRememberedValue(rememberedAction);
        }
        Function1 function1 = (Function1) rememberedAction;
        boolean actionChanged2 = (actionBits > 131072 && $composer.changedInstance(onContentSizeChange) || ($changed1 & 0x30000) == 131072) | $composer.changedInstance(onValueChange);
        Object rememberedAction2 = $composer.rememberedValue();
        if (actionChanged2 || rememberedAction2 == empty) {
            rememberedAction2 = new CallbackLambda(onContentSizeChange, onValueChange, 1);
            $composer.updateRememberedValue(rememberedAction2);
        }
        Function1 function12 = (Function1) rememberedAction2;
        boolean actionChanged3 = (actionBits > 131072 && $composer.changedInstance(onContentSizeChange) || ($changed1 & 0x30000) == 131072) | $composer.changedInstance(onValueChange);
        Object rememberedAction3 = $composer.rememberedValue();
        if (actionChanged3 || rememberedAction3 == empty) {
            rememberedAction3 = new CallbackLambda(onContentSizeChange, onValueChange, 2);
            $composer.updateRememberedValue(rememberedAction3);
        }
        Function1 function13 = (Function1) rememberedAction3;
        boolean actionChanged4 = (actionBits > 131072 && $composer.changedInstance(onContentSizeChange) || ($changed1 & 0x30000) == 131072) | $composer.changedInstance(onValueChange);
        Object rememberedAction4 = $composer.rememberedValue();
        if (actionChanged4 || rememberedAction4 == empty) {
            rememberedAction4 = new CallbackLambda(onContentSizeChange, onValueChange, 3);
            $composer.updateRememberedValue(rememberedAction4);
        }
        Function1 function14 = (Function1) rememberedAction4;
        boolean actionChanged5 = (actionBits > 131072 && $composer.changedInstance(onContentSizeChange) || ($changed1 & 0x30000) == 131072) | $composer.changedInstance(onValueChange);
        Object rememberedAction5 = $composer.rememberedValue();
        if (actionChanged5 || rememberedAction5 == empty) {
            rememberedAction5 = new CallbackLambda(onContentSizeChange, onValueChange, 4);
            $composer.updateRememberedValue(rememberedAction5);
        }
        Function1 function15 = (Function1) rememberedAction5;
        boolean actionChanged6 = (actionBits > 131072 && $composer.changedInstance(onContentSizeChange) || ($changed1 & 0x30000) == 131072) | $composer.changedInstance(onValueChange);
        Object rememberedAction6 = $composer.rememberedValue();
        if (actionChanged6 || rememberedAction6 == empty) {
            rememberedAction6 = new CallbackLambda(onContentSizeChange, onValueChange, 5);
            $composer.updateRememberedValue(rememberedAction6);
        }
        Function1 function16 = (Function1) rememberedAction6;
        // By KeyboardActions' constructor order, indices 0 to 5 become onDone, onGo, onNext,
        // onPrevious, onSearch and onSend.
        KeyboardActions callbacks = new KeyboardActions(function1, function12, function13, function14, function15, function16);
        LinkedHashMap entries = ThemeDefaults.ENTRIES;
        // The decorations list is resolved with the context, appContext and view taken from props.
        // The decorations group (bits 19–21) is moved to 1–3 with 0x40 added, then the shared
        // stateHolder is attached to the resulting modifier.
        Modifier style = FocusRequesterModifiers.withStateHolder(ThemeDefaults.resolveColors(decorations, props.context, props.appContext, props.view, $composer, $changed >> 18 & 0xe | 0x40), stateHolder);
        // onBlur's group is bits 13–15 of $changed1. The ForwardingLambda built around it is what
        // onFocusChanged calls on every focus change, not only on loss of focus.
        boolean blurChanged = ($changed1 & 0xe000 ^ 0x6000) > 16384 && $composer.changedInstance(onBlur) || ($changed1 & 0x6000) == 16384;
        Object rememberedBlurFn = $composer.rememberedValue();
        if (blurChanged || rememberedBlurFn == empty) {
            rememberedBlurFn = new ForwardingLambda(22, onBlur);
            $composer.updateRememberedValue(rememberedBlurFn);
        }
        Modifier style2 = FocusChangedModifierKt.onFocusChanged(style, (Function1) rememberedBlurFn);
        // With Unit as its key, this effect is launched once while the branch stays active and is
        // not restarted by later runs. The two branches use different group keys, so toggling the
        // flag does not misalign the slots read after it.
        if (shouldBlurOnSubmit) {
            $composer.startReplaceableGroup(2016426704);
            Unit unit = Unit.INSTANCE;
            Object rememberedEffect = $composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new SideEffectLambda(stateHolder, null, 3);
                $composer.updateRememberedValue(rememberedEffect);
            }
            EffectHost.launchedEffect($composer, unit, (Function2) rememberedEffect);
        } else {
            $composer.startReplaceableGroup(2008074064);
        }
        $composer.endReplaceableGroup(false);
        // A value that is not a String, including null, is treated as empty text.
        Object rawValue = value.X.getValue();
        String committedValue;
        if (rawValue instanceof String) {
            committedValue = (String) rawValue;
        } else {
            committedValue = null;
        }
        if (committedValue == null) {
            committedValue = "";
        }
        int length = committedValue.length();
        // A non-Map range yields no keys, so both ends become 0. Each end is truncated by
        // intValue, then clamped to the text length; for "hello" and {start: -3, end: 9.7}, start
        // is 0 and end is 5. The ends are not reordered, so {start: 4, end: 1} stays (4, 1).
        Object rawRange = range.X.getValue();
        Map rangeMap;
        if (rawRange instanceof Map) {
            rangeMap = (Map) rawRange;
        } else {
            rangeMap = null;
        }
        Object rawStart = rangeMap != null ? rangeMap.get("start") : null;
        Number startNumber = rawStart instanceof Number ? (Number) rawStart : null;
        int start = startNumber != null ? RangesKt.coerceIn(startNumber.intValue(), 0, length) : 0;
        Object rawEnd = rangeMap != null ? rangeMap.get("end") : null;
        Number endNumber = rawEnd instanceof Number ? (Number) rawEnd : null;
        int end = endNumber != null ? RangesKt.coerceIn(endNumber.intValue(), 0, length) : 0;
        long committedSelection = RangeUtils.packRange(start, end);
        // Created once with structural equality and then only updated in place, so the handler
        // below keeps writing into the same MutableState.
        Object rememberedState = $composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(new ValueState(committedValue, committedSelection, 4), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedState);
        }
        MutableState committedState = (MutableState) rememberedState;
        // Brings the local state back to the observable text and selection on each run. When both
        // already match, nothing is written.
        if (!Intrinsics.areEqual(((ValueState) committedState.getValue()).content.text, committedValue) || ((ValueState) committedState.getValue()).selection != committedSelection) {
            committedState.setValue(new ValueState(committedValue, committedSelection, 4));
        }
        // Rebuilt when limit, range, onSubmitEditing, value, onFocus or rawOnValueChange changes.
        // For limit, onSubmitEditing and onFocus the same zero-or-changed group test as the events
        // is used; range, value and rawOnValueChange are always compared.
        boolean handlerChanged = (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.changedInstance(limit) || ($changed & 0xc00) == 2048) | $composer.changed(range)
                | ((0x380000 & $changed1 ^ 0x180000) > 1048576 && $composer.changedInstance(onSubmitEditing) || (0x180000 & $changed1) == 1048576) | $composer.changed(value)
                | (($changed1 & 0x1c00 ^ 0xc00) > 2048 && $composer.changedInstance(onFocus) || ($changed1 & 0xc00) == 2048) | $composer.changed(rawOnValueChange);
        Object rememberedHandler = $composer.rememberedValue();
        if (handlerChanged || rememberedHandler == empty) {
            ValueChangeLambda handler = new ValueChangeLambda(limit, committedState, range, onSubmitEditing, value, onFocus, rawOnValueChange);
            $composer.updateRememberedValue(handler);
            rememberedHandler = handler;
        }
        Function1 valueChangeHandler = (Function1) rememberedHandler;
        ValueState currentValue = (ValueState) committedState.getValue();
        // A new TextFieldState is built on every call. Its value is the local state read at this
        // point, so the caller sees the synced text and selection from the step above.
        TextFieldState state = new TextFieldState();
        state.value = currentValue;
        state.onValueChange = valueChangeHandler;
        state.keyboardOptions = options3;
        state.keyboardActions = callbacks;
        state.modifier = style2;
        return state;
    }

    /**
     * NaN is logged and returns 0. Values beyond the int range, infinities included, saturate:
     * 3.0E9 gives Integer.MAX_VALUE. Others go through Math.round, so 2.5 gives 3 and -2.5 gives
     * -2, and the long result fits before the cast.
     */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            Logs.error("Cannot round NaN value.");
            return 0;
        }
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Math.round(float) already saturates at the int bounds, so only NaN needs a separate case; it
     * is logged and returns 0.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            Logs.error("Cannot round NaN value.");
            return 0;
        }
        return Math.round(value);
    }

    /**
     * Math.round(double) saturates at the long bounds. NaN is logged and returns 0L instead of the
     * 0 that Math.round would give silently.
     */
    public static long roundDoubleToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        Logs.error("Cannot round NaN value.");
        return 0L;
    }

    /**
     * A null record yields TextStyle.Companion.getDefault(). Each absent field stays unspecified: the colour when
     * missing or unparsable, the sizes as TextStyles.UNSPECIFIED, the weight as null and the
     * alignment as TextAlign.Unspecified (Integer.MIN_VALUE). Without a React context no font
     * family is resolved, even when one is named.
     */
    public static final TextStyle toTextStyle(TextFieldTextStyleRecord recordTextStyle, ReactApplicationContext reactApplicationContext) {
        if (recordTextStyle == null) {
            return TextStyle.Companion.getDefault();
        }
        ColorValue colorParsed = ColorParser.parse(recordTextStyle.getColor());
        long color = colorParsed != null ? colorParsed.value : ColorValue.UNSPECIFIED;
                Float fontSize = recordTextStyle.getFontSize();
        long fontSizeSp = fontSize != null ? TextStyles.sp(fontSize.floatValue()) : TextStyles.UNSPECIFIED;
        TextFontWeight fontWeight = recordTextStyle.getFontWeight();
        // toComposeFontWeight converts the record's weight; with no weight set, null goes to
        // TextStyles.create.
        FontWeight fontWeightComposeFontWeight = fontWeight != null ? fontWeight.toComposeFontWeight() : null;
        FontFamily fontFamily = reactApplicationContext != null ? FontKt.fontFamily(reactApplicationContext, recordTextStyle.getFontFamily()) : null;
        Float letterSpacing = recordTextStyle.getLetterSpacing();
        long letterSpacingSp = letterSpacing != null ? TextStyles.sp(letterSpacing.floatValue()) : TextStyles.UNSPECIFIED;
        Float lineHeight = recordTextStyle.getLineHeight();
        long lineHeightSp = lineHeight != null ? TextStyles.sp(lineHeight.floatValue()) : TextStyles.UNSPECIFIED;
        TextAlignType textAlign = recordTextStyle.getTextAlign();
        int align = textAlign != null ? textAlign.toComposeTextAlign_e0LSkKk() : Integer.MIN_VALUE;
        // TextStyles.create takes alignment before line height, the reverse of the order in which
        // the record's values are read above.
        return TextStyles.create(color, fontSizeSp, fontWeightComposeFontWeight, fontFamily, letterSpacingSp, align, lineHeightSp);
    }
}
