/*
 * Holds only a box's left and top coordinates, fixed at construction; no width or height is kept.
 */
package unnamed;

/** A character's box. */
public final class BoxBounds {
    public final float left;
    public final float top;

    public BoxBounds(float left, float top) {
        this.left = left;
        this.top = top;
    }
}
