package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Where the host handlers find the React host and its exception handler. */
public final class HostRegistry {
    private static final HostRegistry INSTANCE = new HostRegistry();
    private static final Map<String, Boolean> configured = new HashMap<>();
    private WeakReference<ReactHostImpl> host;
    private HostExceptionHandler exceptionHandler;

    public static HostRegistry getInstance() {
        return INSTANCE;
    }

    /** Records a handler by identifier, with whether it uses developer support. */
    public static void configure(String identifier, boolean useDeveloperSupport) {
        configured.put(identifier, useDeveloperSupport);
    }

    public void attachHost(WeakReference<ReactHostImpl> host) {
        this.host = host;
    }

    public void setExceptionHandler(HostExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
