package unnamed;

/** One session of the session list. */
public final class Entry {
    public final String id;
    public final EntryStatus status;

    public Entry(String id, EntryStatus status) {
        this.id = id;
        this.status = status;
    }
}
