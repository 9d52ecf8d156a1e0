package unnamed;

/** A text's lines: the line of each offset. */
public final class Scale {
    private final int[] lineEnds;

    /** lineEnds holds the end offset (exclusive) of each line. */
    public Scale(int[] lineEnds) {
        this.lineEnds = lineEnds;
    }

    public int lineOf(int offset) {
        for (int i = 0; i < lineEnds.length; i++) {
            if (offset < lineEnds[i]) {
                return i;
            }
        }
        return lineEnds.length - 1;
    }
}
