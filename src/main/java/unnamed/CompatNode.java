package unnamed;

import java.util.Set;

/**
 * A modifier node that wraps an older modifier which reads modifier locals: readKeys are the
 * locals it reads, and consumer is run to let it read them again.
 */
public class CompatNode extends ModifierNode {
    public final Set<LocalKey> readKeys;
    public final Runnable consumer;

    public CompatNode(Set<LocalKey> readKeys, Runnable consumer) {
        this.readKeys = readKeys;
        this.consumer = consumer;
    }

    public void refreshConsumers() {
        consumer.run();
    }
}
