package unnamed;

/** Where a session of the session list stands. */
public enum EntryStatus {
    ACTIVE, ENDED
}
