package unnamed;

/** The key of an entry: creates it for an owner from its two stored arguments. */
public interface EntryKey {
    Object create(Owner owner, Object first, Object second);
}
