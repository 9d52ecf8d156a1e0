package unnamed;

/** A modifier node that measures and places the child it wraps. */
public interface MeasuringNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    default boolean isLookaheadEnabled() {
        return true;
    }
}
