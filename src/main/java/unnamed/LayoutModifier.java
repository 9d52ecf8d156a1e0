package unnamed;

/** A measuring node that also answers its child's intrinsic sizes. */
public interface LayoutModifier extends MeasuringNode {
    int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int width);

    int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    /** Whether the node is invalidated whenever its element is updated. */
    default boolean autoInvalidate() {
        return true;
    }
}
