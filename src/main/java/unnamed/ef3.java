package unnamed;

import android.os.Handler;

/** A DRM session manager (media3's DefaultDrmSessionManager): x handles MediaDrm's events. */
public class ef3 {
    public Handler x;
}
