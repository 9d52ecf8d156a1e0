package unnamed;

/** The settings that a configuration request carries. */
public final class ConfigSettings {
}
