package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A path as a list of points, moved by packed offsets. */
public final class ShapePath {
    public final List<Long> points = new ArrayList<>();

    public void translate(long offset) {
        for (int i = 0; i < points.size(); i++) {
            points.set(i, Offsets.plus(points.get(i), offset));
        }
    }
}
