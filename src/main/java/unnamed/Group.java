package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A group of waiters: the pending ones, guarded by its lock. */
public final class Group {
    public final Object lock = new Object();
    public final Set<Object> pending = new HashSet<>();
}
