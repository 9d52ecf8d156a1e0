package unnamed;

/** The storage manager of a set of built-ins, named for debugging. */
public final class wn7 {
    public final String debugText;

    public wn7(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return this.debugText;
    }
}
