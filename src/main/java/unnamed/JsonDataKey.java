package unnamed;

/** The keys of the updates database's JSON data. */
public enum JsonDataKey {
    EXTRA_PARAMS("extraParams");

    public final String key;

    JsonDataKey(String key) {
        this.key = key;
    }
}
