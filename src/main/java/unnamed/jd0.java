package unnamed;

/** The sign up completed UI event. */
public final class jd0 {
    public final vzb a;

    public jd0(vzb a) {
        this.a = a;
    }
}
