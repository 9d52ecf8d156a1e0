package unnamed;

public final class FallbackBuiltIns extends k37 {
    public static final FallbackBuiltIns FALLBACK;

    static {
        // Built, and c() called, once during class initialization, before being published through
        // FALLBACK.
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new wn7("FallbackBuiltIns"));
        builtIns.c();
        FALLBACK = builtIns;
    }

    public FallbackBuiltIns(wn7 manager) {
        super(manager);
    }

    @Override // unnamed.k37
    public final ki9 q() {
        return be3.y0;
    }
}
