package unnamed;

/** Holds one value that is set later. */
public final class Holder {
    public Object value;
}
