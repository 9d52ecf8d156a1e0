package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tracks a lifecycle: its observers, and the state it is in. */
public class LifecycleTracker {
    public final List<EventsListener> observers = new ArrayList<>();
    public LifecycleEvent current;

    public void addObserver(EventsListener observer) {
        observers.add(observer);
        if (current != null) {
            observer.onEvent(current);
        }
    }

    public void removeObserver(EventsListener observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state and tells each observer. */
    public void handle(LifecycleEvent event) {
        current = event;
        for (EventsListener observer : new ArrayList<>(observers)) {
            observer.onEvent(event);
        }
    }
}
