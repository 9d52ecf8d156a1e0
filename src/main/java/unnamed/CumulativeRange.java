/*
 * Walks an index range inherited from ChunkIndexIterator and reads long values at the current
 * start index, from a LongSource or from a PrefixSums array depending on classId. Every read runs
 * checkBounds() first.
 */
package unnamed;

public final class CumulativeRange extends ChunkIndexIterator {
    // 0: values come from a LongSource, 1: values come from PrefixSums.
    public final int classId;
    public final Object source;

    public CumulativeRange(PrefixSums prefixSums, int fromIndex) {
        // A PrefixSums range runs from fromIndex through the last index, size - 1.
        super(fromIndex, prefixSums.size - 1);
        this.classId = 1;
        this.source = prefixSums;
    }

    @Override
    public final long f() {
        switch (this.classId) {
            case 0:
                checkBounds();
                return ((LongSource) this.source).e(this.start);
            default:
                checkBounds();
                return ((PrefixSums) this.source).prefix[(int) this.start];
        }
    }

    @Override
    public final long i() {
        switch (this.classId) {
            case 0:
                checkBounds();
                return ((LongSource) this.source).d(this.start);
            default:
                // f() performs the bounds check and reads prefix[start]; rangeSum(start) is then
                // added, so a prefix of 10 and a rangeSum of 4 give 14.
                long f = f();
                return ((PrefixSums) this.source).rangeSum((int) this.start) + f;
        }
    }

    public CumulativeRange(LongSource longSource, long fromIndex, long toIndex) {
        super(fromIndex, toIndex);
        this.classId = 0;
        this.source = longSource;
    }
}
