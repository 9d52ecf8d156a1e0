package unnamed;

/** The insets at a moment: the base region and those of three types. */
public final class InsetSnapshot {
    public final InsetRegion base;
    public final InsetRegion first;
    public final InsetRegion second;
    public final InsetRegion third;

    public InsetSnapshot(InsetRegion base, InsetRegion first, InsetRegion second, InsetRegion third) {
        this.base = base;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
