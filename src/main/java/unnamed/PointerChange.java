package unnamed;

/** An item with a position (packed as an offset) and a consumed flag, which CaseDispatchLambda kind 18 filters on. */
public final class PointerChange {
    public final long position;
    public final boolean consumed;

    public PointerChange(long position, boolean consumed) {
        this.position = position;
        this.consumed = consumed;
    }
}
