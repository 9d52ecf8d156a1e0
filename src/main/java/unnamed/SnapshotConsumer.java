/*
 * A single-method callback that takes a PlayerSnapshot handed to it.
 */
package unnamed;

public interface SnapshotConsumer {
    void accept(PlayerSnapshot snapshot);
}
