package unnamed;

/** An event of a native view for JavaScript: its name, the view it comes from and its data. */
public abstract class DispatchedEvent {
    public final int surfaceId;
    public final int viewId;

    protected DispatchedEvent(int surfaceId, int viewId) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
    }

    public abstract String getEventName();

    public abstract Object getEventData();
}
