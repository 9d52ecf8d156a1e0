package unnamed;

/** The configuration shared across the app's parts, made once by {@link ConfigDefaults}. */
public final class SharedConfig {
}
