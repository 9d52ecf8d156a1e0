package unnamed;

/** The locale format a platform level uses. */
public interface PlatformFormat {
}
