package unnamed;

/** A sign-in service resource (sign-in) as an event carries it. */
public final class xwb {
    public final String id;

    public xwb(String id) {
        this.id = id;
    }
}
