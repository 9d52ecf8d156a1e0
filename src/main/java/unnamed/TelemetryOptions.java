package unnamed;

/** The options of a ClientTelemetryClient: the API its telemetry is logged for, or null. */
public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
