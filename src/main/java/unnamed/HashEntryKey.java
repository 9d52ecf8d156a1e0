package unnamed;

/** The key that a HashEntry holds; nothing of it is read here. */
public class HashEntryKey {
}
