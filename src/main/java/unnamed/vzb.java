package unnamed;

/** A sign-in service resource (sign-up) as an event carries it. */
public final class vzb {
    public final String id;

    public vzb(String id) {
        this.id = id;
    }
}
