package unnamed;

/** The sign up updated UI event. */
public final class gf0 {
    public final SignUp a;

    public gf0(SignUp a) {
        this.a = a;
    }
}
