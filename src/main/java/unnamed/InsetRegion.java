/*
 * Holds four side insets as ints, and union merges two regions side by side into a new one.
 */
package unnamed;

/** A region of insets: the largest of each side when merged. */
public final class InsetRegion {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetRegion(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public InsetRegion union(InsetRegion other) {
        if (other == null) {
            return this;
        }
        // Each side takes the larger value: (0, 10, 0, 20) with (5, 0, 0, 30) gives (5, 10, 0,
        // 30).
        return new InsetRegion(Math.max(left, other.left), Math.max(top, other.top),
                Math.max(right, other.right), Math.max(bottom, other.bottom));
    }
}
