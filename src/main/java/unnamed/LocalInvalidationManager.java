package unnamed;

/**
 * Tracks the layout nodes whose modifier-local providers were inserted or removed, with the key
 * each one provides, so their consumers can be told to read the locals again.
 */
public final class LocalInvalidationManager {
    public boolean invalidated;
    public ObjectVector insertedNodes;
    public ObjectVector insertedKeys;
    public ObjectVector removedNodes;
    public ObjectVector removedKeys;

    // A consumer that reads key refreshes its view of the modifier locals.
    public static void invalidateConsumersOf(ModifierNode node, LocalKey key) {
        if (node instanceof CompatNode && ((CompatNode) node).readKeys.contains(key)) {
            ((CompatNode) node).refreshConsumers();
        }
    }
}
