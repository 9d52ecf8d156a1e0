package unnamed;

/**
 * A browser session event: kind 0 holds a URL that the session is to load ahead, kind 1 the
 * session that was handed that URL.
 */
public final class SessionUpdate {
    public final int kind;
    public final Object value;

    public SessionUpdate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
