/*
 * Relays each camera device state change (opened, disconnected, error, closed) to every
 * StateCallback in callbacks.items, in list order, with the same camera and error code. The
 * callbacks field must be set before the platform delivers any of these events.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    public CallbackList callbacks;

    @Override
    public final void onClosed(final CameraDevice camera) {
        // The items list is cast to state callbacks on each dispatch, so a non-callback element
        // fails with ClassCastException when the loop reaches it.
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onClosed(camera);
        }
    }

    @Override
    public final void onDisconnected(final CameraDevice camera) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public final void onError(final CameraDevice camera, final int error) {
        // The error code goes to each listener unchanged.
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onError(camera, error);
        }
    }

    @Override
    public final void onOpened(final CameraDevice camera) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onOpened(camera);
        }
    }
}
