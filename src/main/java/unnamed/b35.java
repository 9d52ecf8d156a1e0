package unnamed;

/** Three numbers that CaseDispatchLambda kind 12 reads from a list. */
public final class b35 {
    public final float a;
    public final float b;
    public final float c;

    public b35(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
