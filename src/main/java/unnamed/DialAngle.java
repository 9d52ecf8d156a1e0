package unnamed;

/** The dial needle's angle, in radians. */
public final class DialAngle {
    public float value;

    public Object current() {
        return value;
    }
}
