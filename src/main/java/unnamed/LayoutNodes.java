package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.MeasureAndLayoutDelegate;

import java.lang.reflect.Field;

/**
 * The layout node that a modifier node is attached to. Compose keeps LayoutNode and Owner to its
 * own module, so they are reached from Java and handed on as a LayoutNodeRef.
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static LayoutNodeRef of(Modifier.Node node) {
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(node);
        return new LayoutNodeRef(layoutNode.getSemanticsId(), layoutNode, DelegatableNodeKt.requireOwner(node));
    }

    /** Throws when the node is not attached to a layout node. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    /**
     * Runs onLayout after each layout of the owner's (a Compose view's) nodes, from the next one on,
     * and asks for none. The owner's own registering schedules a layout, so the listener goes to the
     * layout delegate that the owner keeps private.
     */
    public static void afterEachLayout(Object owner, Runnable onLayout) {
        MeasureAndLayoutDelegate layouts;
        try {
            Field field = owner.getClass().getDeclaredField("measureAndLayoutDelegate");
            field.setAccessible(true);
            layouts = (MeasureAndLayoutDelegate) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        layouts.registerOnLayoutCompletedListener(() -> {
            onLayout.run();
            // The delegate drops its listeners once it has called them.
            ((View) owner).post(() -> afterEachLayout(owner, onLayout));
        });
    }
}
