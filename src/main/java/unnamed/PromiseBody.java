/*
 * An async function body that gets the sensor connection from sensorProxy, sets its update
 * interval and then settles the promise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** setUpdateInterval with a promise: sets the interval given and resolves the promise. */
public final class PromiseBody implements Function1<Object[], Object> {
    public final int id;
    /**
     * Invoked again on every call, so the connection is looked up each time.
     */
    public final Function0<?> sensorProxy;

    public PromiseBody(int id, Function0<?> sensorProxy) {
        this.id = id;
        this.sensorProxy = sensorProxy;
    }

    /**
     * args[0] must be a Number and is truncated by intValue (16.7 becomes 16). The promise is the
     * last argument, and it is resolved only if setUpdateInterval does not throw.
     */
    @Override
    public Object invoke(Object[] args) {
        ((SensorConnection) sensorProxy.invoke()).setUpdateInterval(((Number) args[0]).intValue());
        ((Promise) args[args.length - 1]).resolve(null);
        return null;
    }
}
