package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.SlotView;
import expo.modules.ui.button.FloatingActionButtonProps;

import java.util.LinkedHashMap;

public abstract class FloatingActionButtonKt {
    public static final qy9 defaultShape = new qy9(new la0(15));
    public static volatile gs5 sharedState;

    public static final void FloatingActionButton(gh5 holder, FloatingActionButtonProps floatingActionButtonProps, of5 onClick, ok2 rawComposer, int changed) {
        int dirty;
        xi2 iconContent;
        he2 customColor;
        SlotView iconSlot;
        holder.getClass();
        ComposeFunctionHolder composeFunctionHolder = holder.a;
        floatingActionButtonProps.getClass();
        onClick.getClass();
        bi5 composer = (bi5) rawComposer;
        composer.b0(-1829926430);
        // Each parameter has three dirty bits: 6 for holder, 48 for props, 384 for onClick. Bits
        // the caller already supplied skip the comparison.
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects which comparison is used for holder.
            dirty = changed | (((changed & 8) == 0 ? composer.f(holder) : composer.h(holder)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(floatingActionButtonProps) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 147 masks the force bit plus the "same" bit of each parameter. 146 = 2 + 16 + 128 means
        // all three are unchanged, so the body may be skipped.
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            Color containerColor = floatingActionButtonProps.getContainerColor();
            xi2 textContent = null;
            if (containerColor != null) {
                customColor = new he2(vmf.a(containerColor));
            } else {
                customColor = null;
            }
            long containerColorValue;
            if (customColor == null) {
                // Without a container color, the value comes from vc0.b.
                containerColorValue = vc0.b(composer, -1917668176, 26, composer, false);
            } else {
                // An empty group is opened and closed here so that both branches keep the group
                // start and end calls balanced.
                composer.Z(-1917670098);
                composer.q(false);
                containerColorValue = customColor.a;
            }
            LinkedHashMap linkedHashMap = ec8.a;
            qb8 modifier = ec8.a(floatingActionButtonProps.getModifiers(), holder.c, holder.b, holder.d, composer, 64);
            iconSlot = yqg.c(composeFunctionHolder, "icon");
            if (iconSlot == null) {
                composer.Z(682076751);
                composer.q(false);
                iconContent = null;
            } else {
                composer.Z(682076752);
                iconContent = nlg.d(-1754245384, new md(iconSlot, 10), composer);
                composer.q(false);
            }
            // A missing icon slot falls back to iye.a, so the button always gets icon content.
            if (iconContent == null) {
                iconContent = iye.a;
            }
            switch (floatingActionButtonProps.getVariant()) {
                case SMALL:
                    composer.Z(-1917654183);
                    // Shifting right by 6 moves onClick's bits into the first-parameter position,
                    // e.g. 256 >> 6 = 4.
                    dx7.e(onClick, modifier, null, containerColorValue, 0L, null, iconContent, composer, (dirty >> 6) & 14);
                    composer.q(false);
                    break;
                case LARGE:
                    composer.Z(-1917648007);
                    dx7.d(onClick, modifier, null, containerColorValue, 0L, null, iconContent, composer, (dirty >> 6) & 14);
                    composer.q(false);
                    break;
                case EXTENDED:
                    composer.Z(682659490);
                    SlotView textSlot = yqg.c(composeFunctionHolder, "text");
                    if (textSlot == null) {
                        composer.Z(682770159);
                    } else {
                        composer.Z(682770160);
                        textContent = nlg.d(-880721783, new md(textSlot, 11), composer);
                    }
                    composer.q(false);
                    // Here onClick is the third argument, so its bits (896 = 7 << 7) stay where
                    // they are.
                    dx7.a(textContent == null ? iye.b : textContent, iconContent, onClick, modifier, floatingActionButtonProps.getExpanded(), null, containerColorValue, 0L, null, composer, dirty & 896);
                    composer.q(false);
                    break;
                case MEDIUM:
                    composer.Z(-1917624044);
                    dx7.b(onClick, modifier, null, containerColorValue, 0L, null, iconContent, composer, (dirty >> 6) & 14, 116);
                    composer.q(false);
                    break;
                default:
                    // A variant that matches no case throws here.
                    throw vc0.c(composer, -1917655226, false);
            }
        } else {
            composer.T();
        }
        kga scope = composer.s();
        if (scope != null) {
            // Recomposition reruns with the caller's original changed flags.
            scope.d = new do4(changed, 3, holder, floatingActionButtonProps, onClick);
        }
    }

    /**
     * Returns false when node.d is null or its owner is null; otherwise it compares node.l(flag)
     * with the converted owner.
     */
    public static final boolean hasMatchingColor(e4d node, boolean flag) {
        d57 owner;
        sd7 descriptor = node.d;
        if (descriptor != null && (owner = descriptor.c()) != null) {
            pha converted = tmg.e(owner);
            return tmg.a(node.l(flag), converted);
        }
        return false;
    }
}
