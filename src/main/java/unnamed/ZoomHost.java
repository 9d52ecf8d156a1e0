package unnamed;

/** What a ZoomListener sends its levels to: target is the player's ZoomController. */
public final class ZoomHost {
    public final Object target;

    public ZoomHost(Object target) {
        this.target = target;
    }
}
