/*
 * Holds the name, event names, functions, lifecycle listeners, activity event handlers and views
 * that a ModuleContext gathered, and runs the matching lifecycle listeners when observe is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A module's finished definition, as the host reads it. */
public class DefinitionData {
    private final String name;
    public final List<String> eventNames;
    public final Map<String, SimpleFunction> functions;
    public final ArrayList<ObservingRecord> lifecycleListeners;
    public final Map<ActivityEvent, EventSubscription> eventHandlers;
    private final Map<String, Object> views;

    public DefinitionData(ModuleContext context) {
        this.name = context.name;
        // Keeps the context's collections themselves rather than copies, so anything added to them
        // after construction shows up here.
        this.eventNames = context.eventNames;
        this.functions = context.functions;
        this.lifecycleListeners = context.lifecycleListeners;
        this.eventHandlers = context.eventHandlers;
        this.views = context.views;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getViews() {
        return views;
    }

    /** Runs the listeners registered for starting or stopping observing, in their order. */
    public void observe(ObservingType type) {
        // Walks the whole list on each call; every listener of the matching type runs in list
        // order, and one that throws stops the ones after it.
        for (ObservingRecord record : lifecycleListeners) {
            if (record.type == type) {
                record.callback.invoke();
            }
        }
    }
}
