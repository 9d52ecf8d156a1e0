package unnamed;

/** The sign in completed UI event. */
public final class id0 {
    public final SignIn a;

    public id0(SignIn a) {
        this.a = a;
    }
}
