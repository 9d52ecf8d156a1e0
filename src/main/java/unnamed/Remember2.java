package unnamed;

/** The id of a selectable. */
public final class Remember2 {
    public final long id;

    public Remember2(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Remember2 && ((Remember2) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
