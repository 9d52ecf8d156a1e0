/*
 * Filled while a module definition is built. The linked maps keep functions, handlers and views in
 * the order they were declared. Each ActivityEvent keeps at most one handler, so a later handler
 * for the same event replaces the earlier one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a module's definition collects: its name, events, functions, listeners and views. */
public class ModuleContext {
    public String name;
    public final ArrayList<String> eventNames = new ArrayList<>();
    public final Map<String, SimpleFunction> functions = new LinkedHashMap<>();
    public final ArrayList<ObservingRecord> lifecycleListeners = new ArrayList<>();
    public final Map<ActivityEvent, EventSubscription> eventHandlers = new LinkedHashMap<>();
    public final Map<String, Object> views = new LinkedHashMap<>();
    public final TypeRegistry registry = TypeRegistry.INSTANCE;
}
