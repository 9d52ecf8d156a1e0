package unnamed;

/** Makes default animation specs. */
public final class SpecFactory {
    private SpecFactory() {
    }

    public static AnimSpec create() {
        return new AnimSpec();
    }
}
