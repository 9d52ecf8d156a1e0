package unnamed;

import kotlinx.serialization.SerializationException;

/** A timestamp that is neither epoch seconds or milliseconds nor an ISO-8601 time. */
public final class TimestampParseException extends SerializationException {
    public TimestampParseException(String message) {
        super(message);
    }
}
