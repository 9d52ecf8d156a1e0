package unnamed;

import android.content.res.AssetFileDescriptor;

/**
 * Wraps an AssetFileDescriptor as a p2f value; it is stored exactly as passed.
 */
public final class AssetFileDescriptorData extends p2f {
    public final AssetFileDescriptor assetFileDescriptor;

    public AssetFileDescriptorData(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }
}
