package unnamed;

/** The two arguments stored for an entry key. */
public final class EntryArgs {
    public final Object first;
    public final Object second;

    public EntryArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
