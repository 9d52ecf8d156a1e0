package unnamed;

/** The value that a HashEntry holds; nothing of it is read here. */
public class HashEntryValue {
}
