package unnamed;

/** Two colour roles whose tones are kept at least [delta] apart. */
public final class TonePair {
    public final DynamicColor roleA;
    public final DynamicColor roleB;
    public final double delta;
    public final boolean stayTogether;

    public TonePair(DynamicColor roleA, DynamicColor roleB, double delta, boolean stayTogether) {
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = delta;
        this.stayTogether = stayTogether;
    }
}
