package unnamed;

import java.util.List;

/** Tells each host handler that the host has created its React instance. */
public final class HandlerLifecycleListener {
    public final List<HostHandler> handlers;

    public HandlerLifecycleListener(List<HostHandler> handlers) {
        this.handlers = handlers;
    }

    public void onReactInstanceCreated(Object reactHost) {
        for (HostHandler handler : handlers) {
            handler.onDidCreateReactInstance(reactHost);
        }
    }
}
