/*
 * Connects to the Google Play services client telemetry service through the GmsClient base class.
 * The base class uses the start action and descriptor to find and bind the service. It uses the
 * extra-args bundle to carry the optional api name with the service request, and
 * createServiceInterface to wrap the binder it receives. The telemetry options are set once at
 * construction and are read only when that bundle is built. Dynamic lookup is switched on for this
 * client.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ClientTelemetryClient extends GmsClient<IInterface> {
    public final TelemetryOptions telemetryOptions;

    public ClientTelemetryClient(Context context,
            Looper looper,
            ClientSettings clientSettings,
            TelemetryOptions telemetryOptions,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener
    ) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder gives a null interface instead of a proxy.
        if (service == null) {
            return null;
        }
        IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // If the binder lives in this process and its local interface is already a
        // TelemetryServiceProxy, that object is reused; otherwise the remote binder is wrapped in
        // a new proxy.
        if (localInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) localInterface;
        }
        // This descriptor must stay identical to the one queried above and the one returned by
        // getServiceDescriptor().
        return new TelemetryServiceProxy(service, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.REQUIRED;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions options = this.telemetryOptions;
        Bundle bundle = new Bundle();
        String api = options.api;
        // The "api" key is added only when the options carry a non-null api, so without one an
        // empty bundle is sent.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
