package unnamed;

/** Gives the ids of an extractor's tracks: firstId, then each increment on. */
public final class TrackIdSequence {
    private int nextId;
    private final int increment;

    public TrackIdSequence(int firstId, int increment) {
        this.nextId = firstId;
        this.increment = increment;
    }

    public int next() {
        int id = nextId;
        nextId += increment;
        return id;
    }
}
