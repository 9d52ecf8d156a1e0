/*
 * Represents a video player event named "timeUpdate" that carries one TimeUpdate. Equality uses
 * identity of that TimeUpdate.
 */
package unnamed;

import expo.modules.video.records.TimeUpdate;
import expo.modules.video.records.VideoEventPayload;

public final class TimeUpdatedEvent extends VideoPlayerEvent {
    public final TimeUpdate timeUpdate;
    public final TimeUpdate payload;

    public TimeUpdatedEvent(TimeUpdate timeUpdate) {
        this.timeUpdate = timeUpdate;
        // Both fields hold the same object. c() returns it as the event payload.
        this.payload = timeUpdate;
    }

    @Override
    public final VideoEventPayload c() {
        return this.payload;
    }

    @Override
    public final String d() {
        return "timeUpdate";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two events are equal only when they hold the very same TimeUpdate instance, not
            // merely equal contents. Identical references share a hash code, so this agrees with
            // hashCode.
            return obj instanceof TimeUpdatedEvent && this.timeUpdate == ((TimeUpdatedEvent) obj).timeUpdate;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the event was built with a null TimeUpdate.
        return this.timeUpdate.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeUpdated(timeUpdate=" + this.timeUpdate + ")";
    }
}
