package unnamed;

import android.media.metrics.PlaybackSession;

/** Reports a player's playback to the platform's media metrics session. */
public final class MetricsReporter {
    public final PlaybackSession session;

    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }
}
