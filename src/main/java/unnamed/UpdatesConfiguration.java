package unnamed;

/** The updates configuration: here the scope key its stored data is kept under. */
public final class UpdatesConfiguration {
    public final String scopeKey;

    public UpdatesConfiguration(String scopeKey) {
        this.scopeKey = scopeKey;
    }
}
