package unnamed;

import android.graphics.Matrix;
import android.media.Image;

/**
 * Wraps an Image. close() closes the wrapped Image, so it must not be used afterwards.
 */
public final class MediaImageWrapper implements ImageInfoProvider {
    public final Image image;
    public final PlaneWrapper[] planes;
    public final FrameInfoImpl frameInfo;

    public MediaImageWrapper(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // Null planes become an empty array, so getPlanes never returns null. Planes are wrapped
        // once, here.
        if (imagePlanes != null) {
            PlaneWrapper[] planeWrappers = new PlaneWrapper[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                planeWrappers[i] = new PlaneWrapper(2, imagePlanes[i]);
            }
            this.planes = planeWrappers;
        } else {
            this.planes = new PlaneWrapper[0];
        }
        FrameTags frameTags = FrameTags.EMPTY;
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        // The metadata is fixed at construction: empty tags, the image timestamp, an identity
        // matrix and zeros for the other fields.
        this.frameInfo = new FrameInfoImpl(frameTags, timestamp, 0, matrix, 0);
    }

    @Override
    public final FrameInfo getMetadata() {
        return this.frameInfo;
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.planes;
    }
}
