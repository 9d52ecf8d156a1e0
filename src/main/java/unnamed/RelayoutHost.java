package unnamed;

/** A parent view that lays its children out again when one of them changed size. */
public interface RelayoutHost {
    void relayoutChildren();
}
