/*
 * Layout modifier node that measures its child with the incoming constraints and reports exactly
 * the child's size. Placement is handed to a PlacementBlock that holds this node and the measured
 * child.
 */
package unnamed;

public final class SizedLayoutNode extends ModifierNode implements MeasuringNode {

    public float height;
    public boolean clipToBounds;
    public float width;

    @Override // unnamed.MeasuringNode
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        SizeResult placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placement = new PlacementBlock(this, 22, placeable);
        // No alignment lines are reported, so the layout's size is the child's measured width and
        // height unchanged.
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final boolean isLookaheadEnabled() {
        return false;
    }
}
