package unnamed;

/** The sign up completed UI event. */
public final class jd0 {
    public final SignUp a;

    public jd0(SignUp a) {
        this.a = a;
    }
}
