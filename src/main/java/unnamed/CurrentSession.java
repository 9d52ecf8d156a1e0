package unnamed;

/** The sign-in client's current session, as the views' JavaScript reads it. */
public final class CurrentSession {
    private CurrentSession() {
    }

    /** The id of the current session, or null when no one is signed in. */
    public static String id() {
        Session session = ClerkState.currentSession();
        return session != null ? session.id : null;
    }
}
