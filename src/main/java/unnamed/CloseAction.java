package unnamed;

import androidx.camera.core.ImageProcessingUtil;

/**
 * The first constructor argument is ignored. Kind 0 accepts a null closeable; every other kind
 * calls close directly and fails on null.
 */
public final class CloseAction implements CloseListener {
    public final int kind;
    public final CloseableResource closeable;

    public CloseAction(CloseableResource unused, CloseableResource closeable, int kind) {
        this.kind = kind;
        this.closeable = closeable;
    }

    @Override
    public final void onClose(ClosedImage image) throws Exception {
        AutoCloseable closeable = this.closeable;
        switch (this.kind) {
            case 0: {
                int count = ImageProcessingUtil.a;
                // Null-safe close
                if (closeable != null) {
                    closeable.close();
                }
                break;
            }
            default: {
                int count = ImageProcessingUtil.a;
                closeable.close();
                break;
            }
        }
    }
}
