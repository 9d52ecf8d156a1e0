package unnamed;

/** Three numbers that CaseDispatchLambda kind 12 reads from a list. */
public final class FloatTriple {
    public final float first;
    public final float second;
    public final float third;

    public FloatTriple(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
