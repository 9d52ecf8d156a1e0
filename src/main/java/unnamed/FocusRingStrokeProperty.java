/*
 * Exposes a FocusRingDrawable's x0 float as an android.util.FloatProperty. setValue writes x0 and
 * calls invalidateSelf so the drawable redraws with the new value, and get returns x0 boxed as a
 * Float. The object passed in must be a FocusRingDrawable, or the casts throw.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingStrokeProperty extends FloatProperty {
    @Override // android.util.FloatProperty
    public final void setValue(Object obj, float value) {
        FocusRingDrawable drawable = (FocusRingDrawable) obj;
        drawable.x0 = value;
        drawable.invalidateSelf();
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        FocusRingDrawable drawable = (FocusRingDrawable) obj;
        return Float.valueOf(drawable.x0);
    }

    public FocusRingStrokeProperty(String name) {
        super(name);
    }
}
