package unnamed;

import android.view.View;
import android.view.ViewGroup;

import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.SlotView;

/** Slots of an expo-ui composable view. */
public final class SlotLookup {
    private SlotLookup() {
    }

    /** The child slot view named [name] of the view [holder] holds, or null. */
    public static SlotView findSlot(ComposeFunctionHolder holder, String name) {
        Object content = holder.getContent();
        if (!(content instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) content;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SlotView && name.equals(((SlotView) child).getSlotName())) {
                return (SlotView) child;
            }
        }
        return null;
    }
}
