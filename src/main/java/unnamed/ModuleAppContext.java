/*
 * Modules are registered under their definition's name. Functions are called by module and
 * function name. A module's event listeners are kept per (module name, event) pair. The first
 * listener of a module starts its observing, and removing its last one stops it. emit finds the
 * sending module's entry by identity, then calls that event's listeners. View events have at most
 * one listener per (view, event).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import expo.modules.kotlin.modules.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The app context that the host gives every Expo module: it holds the module registry, runs a
 * module's functions, and routes module and view events to the listeners that JavaScript (or the
 * host standing in for it) registered.
 */
public class ModuleAppContext {
    public final Context reactContext;
    /** The activity on screen, which the host sets while it is resumed. */
    public Activity currentActivity;
    /**
     * One runtime shared by all modules; NativeModuleBase.getRuntime returns it.
     */
    public final RuntimeContext runtime = new RuntimeContext();
    public final Map<String, ModuleEntry> modules = new LinkedHashMap<>();
    private final Map<Pair<String, String>, List<Function1<Bundle, ?>>> moduleListeners = new HashMap<>();
    /**
     * A second listener for the same view and event replaces the first.
     */
    private final Map<Pair<View, String>, Function1<Map<String, Object>, ?>> viewListeners = new HashMap<>();

    public ModuleAppContext(Context reactContext) {
        this.reactContext = reactContext;
    }

    public Context getReactContext() {
        return reactContext;
    }

    public ModuleEntry register(Module module) {
        // Set before the entry is built, since ModuleEntry's constructor calls
        // module.definition(), which may need the context.
        module.setAppContext(this);
        ModuleEntry entry = new ModuleEntry(module);
        // A module with the same name replaces the earlier entry.
        modules.put(entry.getModuleName(), entry);
        return entry;
    }

    public ModuleEntry getModule(String name) {
        ModuleEntry entry = modules.get(name);
        if (entry == null) {
            throw new IllegalArgumentException("No native module " + name);
        }
        return entry;
    }

    public ModuleEntry resolveForModule(NativeModuleBase module) {
        for (ModuleEntry entry : modules.values()) {
            // Matched by reference, not equals, so only the registered instance itself is found.
            if (entry.module == module) {
                return entry;
            }
        }
        throw new IllegalArgumentException("The module is not registered");
    }

    public Object callFunction(String moduleName, String functionName, Object... args) {
        // getModule throws first if the module is unknown.
        SimpleFunction function = getModule(moduleName).definition.functions.get(functionName);
        if (function == null) {
            throw new IllegalArgumentException(moduleName + " has no function " + functionName);
        }
        return function.call(this, args);
    }

    /** The first listener of a module starts its observing, as JavaScript's addListener does. */
    public void addListener(String moduleName, String event, Function1<Bundle, ?> listener) {
        ModuleEntry entry = getModule(moduleName);
        if (!entry.definition.eventNames.contains(event)) {
            throw new IllegalArgumentException(moduleName + " sends no event " + event);
        }
        // Must be checked before adding, because afterwards the module always has a listener. For
        // example, addListener for M and "a" starts observing, but a later one for M and "b" does
        // not.
        boolean first = !hasListeners(moduleName);
        // The same listener added twice is called twice per emit.
        moduleListeners.computeIfAbsent(new Pair<>(moduleName, event), key -> new ArrayList<>()).add(listener);
        if (first) {
            entry.definition.observe(ObservingType.StartObserving);
        }
    }

    /** Removing the last listener stops the module's observing. */
    public void removeAllListeners(String moduleName, String event) {
        // Drops every listener of this event. Observing stops only if something was removed and no
        // other event of the module has listeners.
        if (moduleListeners.remove(new Pair<>(moduleName, event)) != null && !hasListeners(moduleName)) {
            getModule(moduleName).definition.observe(ObservingType.StopObserving);
        }
    }

    private boolean hasListeners(String moduleName) {
        for (Pair<String, String> key : moduleListeners.keySet()) {
            if (key.getFirst().equals(moduleName)) {
                return true;
            }
        }
        return false;
    }

    public void emit(Module module, String event, Bundle body) {
        // resolveForModule throws for an unregistered module even when nobody listens.
        List<Function1<Bundle, ?>> listeners = moduleListeners.get(new Pair<>(resolveForModule(module).getModuleName(), event));
        if (listeners != null) {
            // Iterates a copy, so a listener that adds listeners during emit does not disturb the
            // loop.
            for (Function1<Bundle, ?> listener : new ArrayList<>(listeners)) {
                listener.invoke(body);
            }
        }
    }

    /** Hands an activity or module lifecycle event to every module that handles it. */
    public void onActivityEvent(ActivityEvent event) {
        for (ModuleEntry entry : modules.values()) {
            EventSubscription subscription = entry.definition.eventHandlers.get(event);
            if (subscription != null) {
                subscription.handler.invoke();
            }
        }
    }

    public void addViewEventListener(View view, String event, Function1<Map<String, Object>, ?> listener) {
        viewListeners.put(new Pair<>(view, event), listener);
    }

    public void dispatchViewEvent(View view, String event, Map<String, Object> payload) {
        // Pair equality uses the view's equals, so the same view object must be passed.
        Function1<Map<String, Object>, ?> listener = viewListeners.get(new Pair<>(view, event));
        if (listener != null) {
            listener.invoke(payload);
        }
    }
}
