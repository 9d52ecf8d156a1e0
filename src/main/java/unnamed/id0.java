package unnamed;

/** The sign in completed UI event. */
public final class id0 {
    public final xwb a;

    public id0(xwb a) {
        this.a = a;
    }
}
