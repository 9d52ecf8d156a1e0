package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;

import java.util.ArrayList;
import java.util.List;

/** Hands renderer messages to the player's renderers of a track type, until it is released. */
public final class ZoomController {
    private final List<Integer> trackTypes = new ArrayList<>();
    private final List<PlayerMessage.Target> renderers = new ArrayList<>();
    public boolean released;

    public void addRenderer(int trackType, PlayerMessage.Target renderer) {
        trackTypes.add(trackType);
        renderers.add(renderer);
    }

    /** Sends the message to each renderer of the track type. */
    public void sendEvent(int trackType, int messageType, Object payload) {
        for (int i = 0; i < renderers.size(); i++) {
            if (trackTypes.get(i) == trackType) {
                try {
                    renderers.get(i).handleMessage(messageType, payload);
                } catch (ExoPlaybackException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void release() {
        released = true;
    }
}
