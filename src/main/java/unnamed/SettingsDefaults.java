package unnamed;

/** Holds the one {@link SharedSettings}; reading {@link #SETTINGS} initialises them. */
public final class SettingsDefaults {
    public static final SharedSettings SETTINGS = new SharedSettings();

    private SettingsDefaults() {
    }
}
