package unnamed;

/** The sign-in error UI event: the message to show. */
public final class af0 {
    public final String a;

    public af0(String a) {
        this.a = a;
    }
}
