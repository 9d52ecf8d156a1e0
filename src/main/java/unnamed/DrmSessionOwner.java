package unnamed;

import android.os.Handler;

/** A DRM session manager (media3's DefaultDrmSessionManager): eventHandler handles MediaDrm's events. */
public class DrmSessionOwner {
    public Handler eventHandler;
}
