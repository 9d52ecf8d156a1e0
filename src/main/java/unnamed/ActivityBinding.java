package unnamed;

import android.content.Context;

/** The context that a module starts activities and binds services with. */
public final class ActivityBinding {
    public final EmptyMarker module;

    public ActivityBinding(EmptyMarker module) {
        this.module = module;
    }

    public Context getContext() {
        return module.getAppContext().getReactContext();
    }
}
