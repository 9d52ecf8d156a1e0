package unnamed;

/** A browser session event: a warm-up started the session afresh. */
public final class SessionReset {
}
