package unnamed;

import android.content.Context;
import android.view.View;

import expo.modules.kotlin.views.ComposeFunctionHolder;

/** What an expo-ui composable view hands its content: its holder (a), app context (b), context (c) and view (d). */
public final class gh5 {
    public final ComposeFunctionHolder a;
    public final ModuleAppContext b;
    public final Context c;
    public final View d;

    public gh5(ComposeFunctionHolder a, ModuleAppContext b, Context c, View d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
