package unnamed;

/** The media1 side of a session: its controller connection and its compat session. */
public final class LegacySessionStub {
    /** The legacy controller's link to the session's player. */
    public static final class Controller {
        public int connectionId = -1;
        public SessionPlayer player;

        public void connect(int connectionId, SessionPlayer player) {
            this.connectionId = connectionId;
            this.player = player;
        }
    }

    /** A compat session over its implementation. */
    public static final class SessionCompat {
        public final Object impl;

        public SessionCompat(Object impl) {
            this.impl = impl;
        }
    }

    public final Controller controller = new Controller();
    public final SessionCompat sessionCompat;

    public LegacySessionStub(SessionCompat sessionCompat) {
        this.sessionCompat = sessionCompat;
    }
}
