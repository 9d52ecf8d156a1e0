package unnamed;

import java.util.Map;

/** A JavaScript promise that an async function settles. */
public interface Promise {
    void resolve(Object value);

    /** Rejects with an error code, its message and the cause, where there is one. */
    void reject(String code, String message, Throwable cause);

    /** Resolves with a map, which JavaScript receives as an object. */
    default void resolveWith(Map<String, ?> value) {
        resolve(value);
    }
}
