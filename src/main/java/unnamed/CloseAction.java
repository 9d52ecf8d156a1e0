/*
 * Acts as an image-close listener that, when the image it watches is closed, closes a second
 * ImageProxy given at construction; the image passed to the callback is not used.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class CloseAction implements ForwardingImageProxy.OnImageCloseListener {
    public final int kind;
    public final ImageProxy closeable;

    public CloseAction(ImageProxy unused, ImageProxy closeable, int kind) {
        this.kind = kind;
        this.closeable = closeable;
    }

    @Override
    public final void onImageClose(ImageProxy image) {
        ImageProxy closeable = this.closeable;
        // Kind 0 accepts a null closeable and does nothing then; every other kind calls close
        // directly, so it needs a non-null one.
        switch (this.kind) {
            case 0: {
                // Null-safe close
                if (closeable != null) {
                    closeable.close();
                }
                break;
            }
            default: {
                closeable.close();
                break;
            }
        }
    }
}
