package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

/** The camera device state callbacks that a CameraStateDispatcher fans each event out to. */
public final class CallbackList {
    public final List<CameraDevice.StateCallback> items;

    public CallbackList(List<CameraDevice.StateCallback> items) {
        this.items = new ArrayList<>(items);
    }
}
