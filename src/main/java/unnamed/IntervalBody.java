package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** setUpdateInterval: the sensor connection reports at most once per the interval given, in ms. */
public final class IntervalBody implements Function1<Object[], Unit> {
    public final int id;
    public final Function0<?> sensorProxy;

    public IntervalBody(int id, Function0<?> sensorProxy) {
        this.id = id;
        this.sensorProxy = sensorProxy;
    }

    @Override
    public Unit invoke(Object[] args) {
        ((SensorConnection) sensorProxy.invoke()).setUpdateInterval((Integer) args[0]);
        return Unit.INSTANCE;
    }
}
