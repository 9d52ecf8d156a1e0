package unnamed;

import java.io.IOException;

/** A message failed to parse; unfinishedMessage holds what was read before the failure. */
public class ProtoParseException extends IOException {
    public Object unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
