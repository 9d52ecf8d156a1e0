/*
 * Holds two static helpers for Compose code. readCompositionLocal looks up a CompositionLocal
 * through the layout node that owns a modifier node. toArrayList gives an ArrayList view of any
 * List, copying only when it must.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositionLocalUtils {
    public static final Object readCompositionLocal(CompositionLocalConsumerModifierNode node, CompositionLocal composeKey) {
        // Reading is valid only while the node is attached. Otherwise ErrorReporter.report receives this message
        // before the read.
        if (!((Modifier.Node) node).getNode().isAttached()) {
            ErrorReporter.report("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // The value comes from the composition-local map of the layout node that
        // LayoutNodes.requireLayoutNode returns for this modifier node.
        CompositionLocalMap locals = LayoutNodes.requireLayoutNode(node).getCompositionLocalMap();
        locals.getClass();
        return locals.get(composeKey);
    }

    public static final ArrayList toArrayList(List list) {
        list.getClass();
        // An ArrayList argument is returned as the same object, so changes to the result also
        // change the caller's list. Any other List is copied into a new ArrayList.
        return list instanceof ArrayList
                ? (ArrayList) list
                : new ArrayList(list);
    }
}
