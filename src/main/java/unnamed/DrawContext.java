package unnamed;

/** Holds the transform that later drawing goes through. */
public final class DrawContext {
    public final Object transform;

    public DrawContext(Object transform) {
        this.transform = transform;
    }
}
