package unnamed;

import android.content.Context;
import android.view.View;

import expo.modules.kotlin.views.ComposeFunctionHolder;

/** What an expo-ui composable view hands its content: its holder, app context, context and view. */
public final class ComposableViewScope {
    public final ComposeFunctionHolder holder;
    public final ModuleAppContext appContext;
    public final Context context;
    public final View view;

    public ComposableViewScope(ComposeFunctionHolder holder, ModuleAppContext appContext, Context context, View view) {
        this.holder = holder;
        this.appContext = appContext;
        this.context = context;
        this.view = view;
    }
}
