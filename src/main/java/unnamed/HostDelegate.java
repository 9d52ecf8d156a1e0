/*
 * Holds what the React host is built from: a weakly held context, native packages, the JavaScript
 * entry path and bundle asset, host handlers and the Hermes runtime factory.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.runtime.hermes.HermesInstance;

import java.lang.ref.WeakReference;
import java.util.List;

/** What the React host is made of: its packages, where its JavaScript comes from, its handlers. */
public final class HostDelegate {
    /**
     * Held weakly, so the delegate doesn't keep the context alive, and get() can return null once
     * it is collected.
     */
    public final WeakReference<Context> context;
    public final List<NativePackage> packages;
    public final String jsMainModulePath;
    public final String bundleAssetName;
    public final List<HostHandler> handlers;
    public final HermesInstance jsRuntimeFactory;

    public HostDelegate(WeakReference<Context> context, List<NativePackage> packages, String jsMainModulePath, String bundleAssetName, List<HostHandler> handlers, HermesInstance jsRuntimeFactory) {
        this.context = context;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.bundleAssetName = bundleAssetName;
        this.handlers = handlers;
        this.jsRuntimeFactory = jsRuntimeFactory;
    }
}
