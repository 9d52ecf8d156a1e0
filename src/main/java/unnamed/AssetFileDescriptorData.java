package unnamed;

import android.content.res.AssetFileDescriptor;

/**
 * Wraps an AssetFileDescriptor as source metadata; it is stored exactly as passed.
 */
public final class AssetFileDescriptorData extends SourceMetadata {
    public final AssetFileDescriptor assetFileDescriptor;

    public AssetFileDescriptorData(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }
}
