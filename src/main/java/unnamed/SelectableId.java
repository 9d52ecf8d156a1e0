/*
 * Wraps a long id with value equality, so ids work as map keys.
 */
package unnamed;

/** The id of a selectable. */
public final class SelectableId {
    public final long id;

    public SelectableId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectableId && ((SelectableId) other).id == id;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes.
        return Long.hashCode(id);
    }
}
