package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A reference that threads read and replace atomically. */
public final class AtomicHolder extends AtomicReference<Object> {
}
