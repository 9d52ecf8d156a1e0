/*
 * Freezes a DecodeOptionsBuilder's extra state next to what the base options take from it: hints
 * by track type, a sparse flag table and seven allow switches, each read once from the builder.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/** The options a DecodeOptionsBuilder builds, with its hints, flags and allow flags. */
public final class DecodeOptionsConfig extends BaseDecodeOptions {
    public final SparseArray hintsByType;
    public final SparseBooleanArray flags;
    public final boolean allowCache;
    public final boolean allowDecode;
    public final boolean allowScale;
    public final boolean allowRotate;
    public final boolean allowFlip;
    public final boolean allowCrop;
    public final boolean allowSampling;

    public DecodeOptionsConfig(DecodeOptionsBuilder builder) {
        super(builder);
        // The hint and flag arrays are assigned by reference, not copied, so later changes made to
        // those same array objects are visible through this config too.
        this.hintsByType = builder.hintsByType;
        this.flags = builder.flags;
        this.allowCache = builder.allowCache;
        this.allowDecode = builder.allowDecode;
        this.allowScale = builder.allowScale;
        this.allowRotate = builder.allowRotate;
        this.allowFlip = builder.allowFlip;
        this.allowCrop = builder.allowCrop;
        this.allowSampling = builder.allowSampling;
    }
}
