package unnamed;

/** A query on an SQLite database, by its name. */
public final class Query {
    public final String name;
    public final Object database;

    public Query(String name, Object database) {
        this.name = name;
        this.database = database;
    }
}
