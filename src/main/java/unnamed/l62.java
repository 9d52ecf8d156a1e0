package unnamed;

/** The sign-in client's current session, as the views' JavaScript reads it. */
public final class l62 {
    private l62() {
    }

    /** The id of the current session, or null when no one is signed in. */
    public static String h() {
        Session session = ClerkState.currentSession();
        return session != null ? session.id : null;
    }
}
