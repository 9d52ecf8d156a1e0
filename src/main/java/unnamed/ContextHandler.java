package unnamed;

import android.content.Context;

/** A Handler bound to a context: each event goes to its config with that context. */
public final class ContextHandler implements Handler {
    public final Context context;
    public final HandlerConfig config;

    public ContextHandler(Context context, HandlerConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void dispatch(HandlerEvent event) {
        config.handle(context, event);
    }
}
