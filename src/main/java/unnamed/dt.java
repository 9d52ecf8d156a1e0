package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/** A view prop: its name (a), its type (b), and how a value that JavaScript sent is set. */
public abstract class dt {
    public final String a;
    public final ArgumentType b;

    public dt(String name, ArgumentType type) {
        this.a = name;
        this.b = type;
    }

    public abstract void b(Dynamic dynamic, View view, ModuleAppContext appContext) throws iz;
}
