/*
 * Records an outline and its colour as one entry in a DrawTarget's list.
 */
package unnamed;

/** Draws outlines. */
public final class Drawer {
    private Drawer() {
    }

    public static void drawOutline(DrawTarget target, ShapeOutline outline, long color) {
        target.drawn.add(new Object[] {"outline", outline, color});
    }
}
