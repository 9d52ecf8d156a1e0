// Stand-in for React Native's event dispatcher: dispatchEvent hands each event to its listeners.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventDispatcher {
    public final List<Consumer<Object>> listeners = new ArrayList<>();

    public void dispatchEvent(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }
}
