package unnamed;

import expo.modules.video.records.VideoEventPayload;

/** A video player event: its name and the payload that JavaScript gets. */
public abstract class VideoPlayerEvent {
    public abstract VideoEventPayload c();

    public abstract String d();
}
