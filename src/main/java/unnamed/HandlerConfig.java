package unnamed;

import android.content.Context;

/** What a ContextHandler does with an event, given its context. */
public interface HandlerConfig {
    void handle(Context context, HandlerEvent event);
}
