package unnamed;

/** An item with a position (h, packed as an offset) and a consumed flag (M), which CaseDispatchLambda kind 18 filters on. */
public final class qj5 {
    public final long h;
    public final boolean M;

    public qj5(long h, boolean M) {
        this.h = h;
        this.M = M;
    }
}
