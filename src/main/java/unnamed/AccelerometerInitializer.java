/*
 * Each invoke() builds a new SensorConnection of type 1 on the module's app context, with a
 * callback that gets the module only through a WeakReference and the kind 3.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/** Makes the accelerometer's connection (sensor type 1). */
public final class AccelerometerInitializer implements Function0<SensorConnection> {
    public final int id;
    public final AccelerometerModule module;

    public AccelerometerInitializer(int id, AccelerometerModule module) {
        this.id = id;
        this.module = module;
    }

    @Override
    public SensorConnection invoke() {
        return new SensorConnection(1, module.getAppContext(), new WeakModuleCallback(new WeakReference<>(module), 3));
    }
}
