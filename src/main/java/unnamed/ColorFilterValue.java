package unnamed;

import android.graphics.ColorFilter;

/** The colour filter a painter draws with. */
public final class ColorFilterValue {
    public final ColorFilter filter;

    public ColorFilterValue(ColorFilter filter) {
        this.filter = filter;
    }
}
