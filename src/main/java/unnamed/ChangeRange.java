package unnamed;

/** A changed range of a row's text, from [start] to [end] (exclusive). */
public final class ChangeRange {
    public final int start;
    public final int end;

    public ChangeRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
