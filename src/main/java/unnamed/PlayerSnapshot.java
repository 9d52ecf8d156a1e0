package unnamed;

/** The session's record of its player's state, field by field as the session builds it. */
public final class PlayerSnapshot {
    public final Object[] fields;

    public PlayerSnapshot(Object... fields) {
        this.fields = fields;
    }
}
