package unnamed;

/** A semantics node: its index, label and action. */
public final class Node {
    public float index;
    public String label;
    public Object action;
}
