package unnamed;

/** A named SQLite object (a database or statement) that lookups match by name. */
public final class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
