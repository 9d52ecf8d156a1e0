/*
 * Exposes Compose UI's layout-node constructor as a raw Function0, so Java code can create nodes
 * without the Kotlin generic types.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The factories of Compose UI's nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeConstructors {
    public static final Function0<Object> LAYOUT_NODE = (Function0) ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {}
}
