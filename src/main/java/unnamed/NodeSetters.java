/*
 * Exposes Compose UI's ComposeUiNode setter lambdas as raw two-argument functions. Each one takes
 * a layout node and a value, and assigns that value to the node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** How a layout node takes each of its parts (Compose UI's ComposeUiNode setters). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    // The unchecked cast removes the node and value types, so a caller that passes the wrong types
    // gets a ClassCastException only when the setter runs.
    public static final Function2<Object, Object, Unit> MEASURE_POLICY = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> LOCALS = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> COMPOSITE_HASH = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> MODIFIER = (Function2) ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {}
}
