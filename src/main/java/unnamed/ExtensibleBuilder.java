/*
 * Collects extension values by field number, and merging another message appends that message's
 * values.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Builds a message with extensions; merging another message appends its extension values. */
public abstract class ExtensibleBuilder extends MessageBuilder {
    public final Map<Integer, List<Long>> extensions = new TreeMap<>();
    public ByteString unknownFields = ByteString.EMPTY;

    public abstract MessageBuilder mergeFrom(GeneratedMessage other);

    public final void mergeExtensions(GeneratedMessage other) {
        for (Map.Entry<Integer, List<Long>> entry : other.extensions.entrySet()) {
            // Each value list is the builder's own ArrayList, and merged values go after the
            // existing ones with duplicates kept: {5:[1]} merged with {5:[2],3:[7]} gives
            // {3:[7],5:[1,2]}, with the TreeMap keeping the keys in ascending order.
            this.extensions.computeIfAbsent(entry.getKey(), number -> new ArrayList<>()).addAll(entry.getValue());
        }
    }
}
