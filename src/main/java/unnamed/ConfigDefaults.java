package unnamed;

/** Holds the one {@link SharedConfig}; reading {@link #CONFIG} initialises it. */
public final class ConfigDefaults {
    public static final SharedConfig CONFIG = new SharedConfig();

    private ConfigDefaults() {
    }
}
