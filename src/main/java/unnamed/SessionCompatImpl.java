package unnamed;

import android.media.session.MediaSession;

/** The platform media session behind the legacy session. */
public final class SessionCompatImpl {
    public final MediaSession session;

    public SessionCompatImpl(MediaSession session) {
        this.session = session;
    }
}
