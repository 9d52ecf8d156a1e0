package unnamed;

/**
 * How non-video media are sized: the width when there is no scale (a), the width cap (b, none
 * unless positive), the scale the raw width is divided by (c), and the largest width (f) and
 * height (g).
 */
public final class NonVideoSizing {
    public final float a;
    public final float b;
    public final float c;
    public final float f;
    public final float g;

    public NonVideoSizing(float a, float b, float c, float f, float g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
        this.g = g;
    }
}
