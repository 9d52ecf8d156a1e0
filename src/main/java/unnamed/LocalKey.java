package unnamed;

/** The key of a modifier local: consumers read a local's value by this key. */
public final class LocalKey {
}
