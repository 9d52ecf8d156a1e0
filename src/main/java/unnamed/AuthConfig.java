package unnamed;

/** The sign-in screens' configuration, as Locals.AUTH_CONFIG provides it. */
public final class AuthConfig {
    /** The sign-in mode the screens run in. */
    public Object mode;

    /** The key of the configuration in use. */
    public AuthConfigKey key;

    public void a(AuthConfigKey key) {
        this.key = key;
    }
}
