package unnamed;

/** The sign-in error UI event: the message to show. */
public final class wy0 {
    public final String a;

    public wy0(String a) {
        this.a = a;
    }
}
