package unnamed;

/** A named screen event for a view on a surface. */
public final class ScreenEvent {
    public final int surfaceId;
    public final int viewTag;
    public final Emitter emitter;
    public final String name;

    public ScreenEvent(int surfaceId, int viewTag, Emitter emitter, String name) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.emitter = emitter;
        this.name = name;
    }
}
