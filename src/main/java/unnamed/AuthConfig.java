package unnamed;

/** The sign-in screens' configuration, as Locals.AUTH_CONFIG provides it. */
public final class AuthConfig {
}
