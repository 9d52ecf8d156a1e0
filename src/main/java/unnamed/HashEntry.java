package unnamed;

/**
 * Entries form a doubly linked chain through next and previous.
 */
public final class HashEntry {
    public sl6 entryKey;
    public mea entryValue;
    public int index;
    public int count;
    public HashEntry next;
    public HashEntry previous;
}
