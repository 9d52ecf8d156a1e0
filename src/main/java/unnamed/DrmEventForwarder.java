/*
 * Posts each MediaDrm event to the owner's Handler as a message whose what is the event code and
 * whose obj is the session id. extra and data are dropped.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final DrmSessionHolder holder;

    public DrmEventForwarder(DrmSessionFactory drmSessionFactory, DrmSessionHolder drmSessionHolder) {
        this.holder = drmSessionHolder;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = ((DrmSessionOwner) this.holder.owner).eventHandler;
        // Throws NullPointerException here when the owner has no handler.
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
