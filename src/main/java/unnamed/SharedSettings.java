package unnamed;

/** The settings shared across the app's parts, made once by {@link SettingsDefaults}. */
public final class SharedSettings {
}
