package unnamed;

/** Holds the job that a disposable effect started. */
public final class Holder4 {
    public volatile Object started;
}
