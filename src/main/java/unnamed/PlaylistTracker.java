package unnamed;

import android.net.Uri;

import java.util.HashMap;

/** The HLS playlists tracked, each in its bundle by URI; tracker is the tracker that owns them. */
public final class PlaylistTracker {
    public final PlaylistTracker tracker = this;
    public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
}
