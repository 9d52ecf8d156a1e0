/*
 * Adapts an android.media.Image to the CameraX ImageProxy interface. Size, format, crop rectangle
 * and close are delegated to the image on each call. The plane wrappers and the image info are
 * built once in the constructor and returned as stored.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

public final class MediaImageWrapper implements ImageProxy {
    public final Image image;
    public final PlaneWrapper[] planes;
    public final ImageInfo frameInfo;

    public MediaImageWrapper(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (imagePlanes != null) {
            PlaneWrapper[] planeWrappers = new PlaneWrapper[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                planeWrappers[i] = new PlaneWrapper(2, imagePlanes[i]);
            }
            this.planes = planeWrappers;
        } else {
            this.planes = new PlaneWrapper[0];
        }
        TagBundle frameTags = TagBundle.emptyBundle();
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        // The info is a snapshot with an empty tag bundle, the image's timestamp, rotation 0 and
        // an identity Matrix; later changes to the image do not update it.
        this.frameInfo = ImmutableImageInfo.create(frameTags, timestamp, 0, matrix, 0);
    }

    @Override
    public final ImageInfo getImageInfo() {
        return this.frameInfo;
    }

    @Override
    public final void close() {
        // Closes the underlying Image; its plane buffers should not be read afterwards.
        this.image.close();
    }

    @Override
    public final Rect getCropRect() {
        return this.image.getCropRect();
    }

    @Override
    public final void setCropRect(Rect rect) {
        // The crop is written through to the image, so getCropRect returns it.
        this.image.setCropRect(rect);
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
    public final ImageProxy.PlaneProxy[] getPlanes() {
        // The stored array itself is returned, so changing its entries changes what later calls
        // see.
        return this.planes;
    }
}
