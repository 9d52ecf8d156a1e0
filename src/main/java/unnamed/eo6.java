package unnamed;

/** The keys of the updates database's JSON data. */
public enum eo6 {
    EXTRA_PARAMS("extraParams");

    public final String key;

    eo6(String key) {
        this.key = key;
    }
}
