/*
 * Records placements: each renderer gets its layer and packed position and is appended to placed
 * in call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The placement scope: places renderers at positions. */
public class Renderers {
    public final List<Renderer> placed = new ArrayList<>();

    public static void place(Renderers scope, Renderer renderer, int x, int y, Object layer, int mask) {
        renderer.layer = layer;
        // x fills the high 32 bits; y is masked so a negative y keeps out of them, e.g. x=1, y=-1
        // gives 0x00000001FFFFFFFF.
        placeAt(scope, renderer, (long) x << 32 | y & 0xffffffffL);
    }

    public static void placeAt(Renderers scope, Renderer renderer, long position) {
        renderer.position = position;
        scope.placed.add(renderer);
    }
}
