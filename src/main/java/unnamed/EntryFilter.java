package unnamed;

/** Picks the archive entries to keep; kind picks the rule. */
public final class EntryFilter {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    boolean keeps(String entryName) {
        switch (kind) {
            case 23:
                // Resource roots leave out compiled classes.
                return !entryName.regionMatches(true, Math.max(0, entryName.length() - 6), ".class", 0, 6);
            default:
                throw new IllegalArgumentException("No entry rule for kind " + kind);
        }
    }
}
