/*
 * Runs one start or stop of a sensor connection as a Function0. On every invocation it asks
 * sensorProxy for the connection and casts it to SensorConnection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Starts (id 0) or stops (id 1) the sensor connection that sensorProxy gives. */
public final class ObservingCallback implements Function0<Unit> {
    public final EventModule module;
    public final Function0<?> sensorProxy;
    public final int id;

    public ObservingCallback(EventModule module, Function0<?> sensorProxy, int id) {
        this.module = module;
        this.sensorProxy = sensorProxy;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        SensorConnection connection = (SensorConnection) sensorProxy.invoke();
        // Every id other than 0, not just 1, goes to stop.
        if (id == 0) {
            connection.start();
        } else {
            connection.stop();
        }
        return Unit.INSTANCE;
    }
}
