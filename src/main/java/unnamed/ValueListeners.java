package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the listeners that each value goes to, in the order they were added. */
public final class ValueListeners {
    public final List<ValueListener> listeners = new CopyOnWriteArrayList<>();
}
