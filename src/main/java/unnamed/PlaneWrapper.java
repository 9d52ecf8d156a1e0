package unnamed;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/** A plane of an android Image seen as a CameraX plane. The program only makes kind 2. */
public final class PlaneWrapper implements ImageProxy.PlaneProxy {
    public final int kind;
    public final Image.Plane plane;

    public PlaneWrapper(int kind, Image.Plane plane) {
        this.kind = kind;
        this.plane = plane;
    }

    @Override
    public int getRowStride() {
        return plane.getRowStride();
    }

    @Override
    public int getPixelStride() {
        return plane.getPixelStride();
    }

    @Override
    public ByteBuffer getBuffer() {
        return plane.getBuffer();
    }
}
