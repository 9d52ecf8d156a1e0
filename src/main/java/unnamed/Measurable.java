package unnamed;

/** A child of a layout that can be measured once under constraints (a packed Compose Constraints). */
public interface Measurable {
    SizeResult measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** What the child tells its parent, such as its own Alignment in a box; null by default. */
    default Object getParentData() {
        return null;
    }
}
