package unnamed;

/** Computes its value anew on each read. */
public interface ComputedValueOwner {
    Object computeValue();
}
