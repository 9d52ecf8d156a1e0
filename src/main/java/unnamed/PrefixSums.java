package unnamed;

/** The chunks' durations as prefix sums: prefix[i] is where chunk i starts. */
public final class PrefixSums {
    public final int size;
    public final long[] prefix;

    public PrefixSums(long[] durations) {
        this.size = durations.length;
        this.prefix = new long[durations.length + 1];
        for (int i = 0; i < durations.length; i++) {
            prefix[i + 1] = prefix[i] + durations[i];
        }
    }

    /** The duration of chunk index. */
    public long rangeSum(int index) {
        return prefix[index + 1] - prefix[index];
    }
}
