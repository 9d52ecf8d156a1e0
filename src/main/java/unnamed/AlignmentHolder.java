package unnamed;

/** The alignment a box places its children by. */
public final class AlignmentHolder {
    public final Alignment alignment;

    public AlignmentHolder(Alignment alignment) {
        this.alignment = alignment;
    }
}
