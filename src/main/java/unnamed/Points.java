package unnamed;

/** The coordinates of a packed point. */
public final class Points {
    private Points() {
    }

    public static float xOf(long point) {
        return Offsets.x(point);
    }

    public static float yOf(long point) {
        return Offsets.y(point);
    }
}
