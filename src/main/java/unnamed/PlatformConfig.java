package unnamed;

/** A platform configuration. */
public interface PlatformConfig {
}
