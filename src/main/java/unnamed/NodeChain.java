package unnamed;

/** The modifier nodes of a layout node, starting at head. */
public final class NodeChain {
    public Object head;
}
