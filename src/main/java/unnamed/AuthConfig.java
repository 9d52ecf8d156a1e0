package unnamed;

/** The sign-in screens' configuration, as Locals.AUTH_CONFIG provides it. */
public final class AuthConfig {
    /** The sign-in mode the screens run in. */
    public Object mode;
}
