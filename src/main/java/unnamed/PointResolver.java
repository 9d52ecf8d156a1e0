/*
 * Declares a lookup that turns a point source and an index into a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface PointResolver {
    PointF resolvePoint(PointSource pointSource, int index);
}
