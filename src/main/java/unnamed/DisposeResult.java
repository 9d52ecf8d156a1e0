package unnamed;

/** What a disposable effect returns: its kind. */
public final class DisposeResult {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }
}
