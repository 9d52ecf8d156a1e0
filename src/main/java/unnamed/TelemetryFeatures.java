package unnamed;

import com.google.android.gms.common.Feature;

/** The Play services features that the client-telemetry service needs. */
public final class TelemetryFeatures {
    public static final Feature[] REQUIRED = {new Feature("CLIENT_TELEMETRY", 1L)};

    private TelemetryFeatures() {
    }
}
