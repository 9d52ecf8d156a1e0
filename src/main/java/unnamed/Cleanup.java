package unnamed;

/** The cleanup of a lifecycle observer: removes it from its host's tracker. */
public final class Cleanup {
    public final LifecycleHost host;
    public final EventsListener listener;
    public final ResumeState state;
    public final int kind;

    public Cleanup(LifecycleHost host, EventsListener listener, ResumeState state, int kind) {
        this.host = host;
        this.listener = listener;
        this.state = state;
        this.kind = kind;
    }

    public void dispose() {
        if (host != null && host.getTracker() != null) {
            host.getTracker().removeObserver(listener);
        }
    }
}
