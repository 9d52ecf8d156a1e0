package unnamed;

import android.graphics.PointF;

/** The origin point of the items that CaseDispatchLambda kind 18 filters. */
public final class sj5 {
    public static final PointF p = new PointF();
}
