package unnamed;

/** The key of an auth configuration. */
public final class nb0 {
    public final String a;

    public nb0(String a) {
        this.a = a;
    }
}
