package unnamed;

/** The sign up updated UI event. */
public final class gf0 {
    public final vzb a;

    public gf0(vzb a) {
        this.a = a;
    }
}
