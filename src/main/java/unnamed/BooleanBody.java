/*
 * Answers whether a sensor type is present by asking the app's SensorManager for its default
 * sensor of that type; the call's arguments are ignored.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function1;

/** isAvailableAsync: whether the device has a sensor of the given type. */
public final class BooleanBody implements Function1<Object[], Boolean> {
    public final AvailabilitySource source;
    public final int sensorType;

    public BooleanBody(AvailabilitySource source, int sensorType) {
        this.source = source;
        this.sensorType = sensorType;
    }

    @Override
    public Boolean invoke(Object[] args) {
        SensorManager manager = (SensorManager) source.getAppContext().getReactContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing SensorManager counts as no sensor rather than as an error.
        return manager != null && manager.getDefaultSensor(sensorType) != null;
    }
}
