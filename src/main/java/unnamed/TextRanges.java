package unnamed;

/** A text range packed as start in the high and end in the low 32 bits; the end may lie before the start. */
public final class TextRanges {
    public static int marker;

    private TextRanges() {}

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
