package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of the client-telemetry service, over the binder that Play services gave. */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
