package unnamed;

import android.app.Activity;
import android.content.Context;

import expo.modules.kotlin.modules.Module;

/** The context that a module starts activities and binds services with. */
public final class ActivityBinding {
    public final Module module;

    public ActivityBinding(Module module) {
        this.module = module;
    }

    /** The current activity, else the application context. */
    public Context getContext() {
        Activity activity = module.getAppContext().currentActivity;
        return activity != null ? activity : module.getAppContext().getReactContext();
    }
}
