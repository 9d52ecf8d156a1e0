package unnamed;

/** The updates configuration: here the scope key its stored data is kept under. */
public final class osd {
    public final String scopeKey;

    public osd(String scopeKey) {
        this.scopeKey = scopeKey;
    }
}
