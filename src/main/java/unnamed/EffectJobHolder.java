package unnamed;

/** Holds the job that a disposable effect started. */
public final class EffectJobHolder {
    public volatile Object started;
}
