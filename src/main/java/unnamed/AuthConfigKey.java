package unnamed;

/** The key of an auth configuration. */
public final class AuthConfigKey {
    public final String value;

    public AuthConfigKey(String value) {
        this.value = value;
    }
}
