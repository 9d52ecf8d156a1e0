// Stand-in for expo-video's "timeUpdate" payload: the player's current time, in seconds.
package expo.modules.video.records;

public final class TimeUpdate implements VideoEventPayload {
    public final double currentTime;

    public TimeUpdate(double currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public String toString() {
        return "TimeUpdate(currentTime=" + currentTime + ")";
    }
}
