package unnamed;

/** The dial's accent and ring colours. */
public final class DialColors {
    public final long accent;
    public final long ring;

    public DialColors(long accent, long ring) {
        this.accent = accent;
        this.ring = ring;
    }
}
