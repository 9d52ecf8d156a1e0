package unnamed;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A text field view's scope: its context, app context and view, and the listeners it has for the
 * events JavaScript sends it (set the value, blur, submit, set the selection, focus), by event name.
 */
public final class TextFieldScope {
    public final Context context;
    public final ModuleAppContext appContext;
    public final View view;
    public final Map<String, Function1<Object, ?>> listeners = new LinkedHashMap<>();

    public TextFieldScope(Context context, ModuleAppContext appContext, View view) {
        this.context = context;
        this.appContext = appContext;
        this.view = view;
    }

    /** Hands [payload] to the listener of the event [name], if there is one; tells whether there was. */
    public boolean dispatch(String name, Object payload) {
        Function1<Object, ?> listener = listeners.get(name);
        if (listener == null) {
            return false;
        }
        listener.invoke(payload);
        return true;
    }
}
