package unnamed;

/** A node of a modifier chain; attached is true while the node is part of a live layout tree. */
public abstract class ModifierNode {
    public boolean attached;
}
