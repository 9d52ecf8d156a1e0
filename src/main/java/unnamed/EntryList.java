package unnamed;

import java.util.List;

/** The session list and the id of the current session. */
public final class EntryList {
    public final List<Entry> entries;
    public final String currentId;

    public EntryList(List<Entry> entries, String currentId) {
        this.entries = entries;
        this.currentId = currentId;
    }

    /** A copy with the given entries and current id; bit 3 of {@code defaults} keeps the state's entries, bit 4 its current id. */
    public static EntryList copy(EntryList state, List entries, String currentId, int defaults) {
        return new EntryList((defaults & 8) != 0 ? state.entries : entries, (defaults & 16) != 0 ? state.currentId : currentId);
    }
}
