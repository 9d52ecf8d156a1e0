/*
 * Mutable node holding a key, a value, two ints, and links to the next and previous nodes.
 */
package unnamed;

public final class HashEntry {
    public HashEntryKey entryKey;
    public HashEntryValue entryValue;
    public int index;
    public int count;
    public HashEntry next;
    public HashEntry previous;
}
