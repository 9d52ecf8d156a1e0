package unnamed;

import android.net.Uri;

/** An HLS media playlist, by its URI. */
public final class MediaPlaylist {
    public final Uri uri;

    public MediaPlaylist(Uri uri) {
        this.uri = uri;
    }
}
