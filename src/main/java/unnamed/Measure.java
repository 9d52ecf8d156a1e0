package unnamed;

/** A measured node: the layer it is drawn on. */
public final class Measure {
    public final Object layer;

    public Measure(Object layer) {
        this.layer = layer;
    }
}
