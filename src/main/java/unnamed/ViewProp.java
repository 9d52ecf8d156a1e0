package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/** A view prop: its name, its type, and how a value that JavaScript sent is set. */
public abstract class ViewProp {
    public final String name;
    public final ArgumentType type;

    public ViewProp(String name, ArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public abstract void set(Dynamic dynamic, View view, ModuleAppContext appContext) throws PropSetException;
}
