package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The React context that a native library reaches JavaScript through. Events emitted, or views'
 * events dispatched, go to the JavaScript listeners added under their name, in the order added.
 */
public class ReactContextRef implements EventDispatcher {
    private final Map<String, List<Function1>> listeners = new HashMap<>();

    public synchronized void addListener(String eventName, Function1 listener) {
        listeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
    }

    public void emit(String eventName, Object params) {
        List<Function1> named;
        synchronized (this) {
            named = new ArrayList<>(listeners.getOrDefault(eventName, new ArrayList<>()));
        }
        for (Function1 listener : named) {
            listener.invoke(params);
        }
    }

    @Override
    public void dispatch(DispatchedEvent event) {
        emit(event.getEventName(), event.getEventData());
    }
}
