package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A message with extensions: the values of each extension field it holds, by field number, and the
 * bytes of the fields it does not know.
 */
public abstract class GeneratedMessage implements BuiltMessage {
    public final Map<Integer, List<Long>> extensions = new TreeMap<>();
    public ByteString unknownFields = ByteString.EMPTY;

    @Override
    public boolean isInitialized() {
        return true;
    }
}
