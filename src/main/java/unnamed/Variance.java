package unnamed;

/** The variance of a type argument, printed as it is written in code. */
public enum Variance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    public final String label;

    Variance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
