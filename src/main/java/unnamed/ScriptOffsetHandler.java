package unnamed;

/** Handles a node set above or below the baseline: 1 superscript, 0 subscript. */
public final class ScriptOffsetHandler {
    public final int kind;

    public ScriptOffsetHandler(int kind) {
        this.kind = kind;
    }
}
