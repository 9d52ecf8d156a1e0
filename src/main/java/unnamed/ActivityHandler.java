package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the sensor connection does on an activity event: id 4 (foreground) resumes it, 3
 * (background) pauses it, 2 (activity destroyed) and 5 (module destroyed) stop it.
 */
public final class ActivityHandler implements Function0<Unit> {
    public final Function0<?> sensorProxy;
    public final int id;

    public ActivityHandler(Function0<?> sensorProxy, int id) {
        this.sensorProxy = sensorProxy;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        SensorConnection connection = (SensorConnection) sensorProxy.invoke();
        switch (id) {
            case 4:
                connection.resume();
                break;
            case 3:
                connection.pause();
                break;
            default:
                connection.stop();
        }
        return Unit.INSTANCE;
    }
}
