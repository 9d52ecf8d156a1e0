package unnamed;

/** A lifecycle observer: moves its state to each event's target state. */
public final class EventsListener {
    public final int kind;
    public final ResumeState state;

    public EventsListener(int kind, ResumeState state) {
        this.kind = kind;
        this.state = state;
    }

    public void onEvent(LifecycleEvent event) {
        state.targetState = event.targetState();
        state.refresh();
    }
}
