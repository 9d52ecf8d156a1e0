package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A map of values whose listeners hear each change. */
public class ObservableMap {
    public final Map<Object, Object> values = new HashMap<>();
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
