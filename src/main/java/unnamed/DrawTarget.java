/*
 * Records draw calls instead of rasterising them. Each static helper appends an array to drawn,
 * tagged with a shape name and some of its arguments, in call order, so the list can be read back
 * later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where shapes are drawn: each draw call in order, as its name and arguments. */
public class DrawTarget {
    public final List<Object[]> drawn = new ArrayList<>();

    public static void drawPath(DrawTarget target, ShapePath path, long color, float alpha, Object style, int mask) {
        target.drawn.add(new Object[] {"path", path, color, alpha});
    }

    /**
     * The entry keeps color, radius and center in that order, for example {"circle", color, 10f,
     * center}.
     */
    public static void drawCircle(DrawTarget target, long color, float radius, long center, Object style, int blendMode, int mask) {
        target.drawn.add(new Object[] {"circle", color, radius, center});
    }

    public static void drawLine(DrawTarget target, long color, long start, long end, float strokeWidth, int cap, int mask) {
        target.drawn.add(new Object[] {"line", color, start, end, strokeWidth});
    }
}
