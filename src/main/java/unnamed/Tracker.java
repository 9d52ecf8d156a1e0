package unnamed;

/** A drag tracker: the deltas dispatched to it, summed as a packed offset. */
public class Tracker {
    public long total;
    public int lastSource;

    public void dispatch(int source, long delta) {
        lastSource = source;
        total = Offsets.plus(total, delta);
    }
}
