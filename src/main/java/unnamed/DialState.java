package unnamed;

/** A time-picker dial: its selected position, level and needle angle. */
public class DialState {
    public long position;
    public float level = 256.0F;
    public final DialAngle angle = new DialAngle();

    public float level() {
        return level;
    }
}
