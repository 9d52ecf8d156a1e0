package unnamed;

import android.net.Uri;

/** One HLS playlist that the tracker keeps loaded; refresh asks for it to be loaded again. */
public final class PlaylistBundle {
    public final Uri uri;
    public int refreshRequests;
    public boolean allowDeliveryDirectives;

    public PlaylistBundle(Uri uri) {
        this.uri = uri;
    }

    public void refresh(boolean allowDeliveryDirectives) {
        this.allowDeliveryDirectives = allowDeliveryDirectives;
        refreshRequests++;
    }
}
