package unnamed;

/** One drag step: its delta (a packed offset) and whether it is reversed. */
public final class Drag {
    public final long delta;
    public final boolean reversed;

    public Drag(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
