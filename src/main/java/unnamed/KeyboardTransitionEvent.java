/*
 * Carries one keyboard transition as a React event: the surface and view ids go to
 * DispatchedEvent, and the name and values given here are what JavaScript receives.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/** A keyboard transition of a view for JavaScript: its progress, target and duration. */
public final class KeyboardTransitionEvent extends DispatchedEvent {
    public static final String END = "topKeyboardMoveEnd";
    public final String eventName;
    public final double progress;
    public final double target;
    public final int duration;
    public final int animationTag;

    public KeyboardTransitionEvent(int surfaceId, int viewId, String eventName, double progress, double target, int duration, int animationTag) {
        super(surfaceId, viewId);
        this.eventName = eventName;
        this.progress = progress;
        this.target = target;
        this.duration = duration;
        this.animationTag = animationTag;
    }

    @Override
    public String getEventName() {
        // The name is whatever the caller passed, such as END, not a fixed value.
        return eventName;
    }

    @Override
    public Object getEventData() {
        // Only progress, target and duration are sent; animationTag is kept on the event but not
        // put in the map.
        WritableMap data = Arguments.createMap();
        data.putDouble("progress", progress);
        data.putDouble("target", target);
        data.putInt("duration", duration);
        return data;
    }
}
