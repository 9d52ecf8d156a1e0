/*
 * The id decides which module class the held module is cast to. If the id and the module's real
 * type do not match, the cast throws ClassCastException. getValue() creates the connection on the
 * first call.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;

import kotlin.jvm.functions.Function0;

/** Gives a sensor module's connection, made on first use: the module's lazy value by id. */
public final class SensorConnectionGetter implements Function0<Object> {
    public final int id;
    public final Module module;

    public SensorConnectionGetter(int id, Module module) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 3:
                return ((AccelerometerModule) module).getSensorConnection().getValue();
            case 4:
                return ((MagnetometerUncalibratedModule) module).getSensorConnection().getValue();
            case 5:
                return ((LightSensorModule) module).getSensorConnection().getValue();
            case 6:
                return ((MagnetometerModule) module).getSensorConnection().getValue();
            // Every id other than 3 to 6 is read as the pedometer, including 0 and negative ids.
            default:
                return ((PedometerModule) module).getSensorConnection().getValue();
        }
    }
}
