package unnamed;

/** A text annotation of a kind (a), which CaseDispatchLambda kind 17 filters on. */
public final class ja5 {
    public final nmc a;

    public ja5(nmc a) {
        this.a = a;
    }
}
