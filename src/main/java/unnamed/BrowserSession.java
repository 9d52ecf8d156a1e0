/*
 * Keeps at most one custom tabs service bound at a time. bind unbinds any other package before
 * binding the new one, and a repeat bind to the current package only tries to pass on a pending
 * URL. Once connected, the browser is warmed up and a session is opened. A SessionUpdate waiting
 * in state is then sent as a mayLaunchUrl hint and cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * The connection to one browser's custom tabs service: binding warms the browser up, and a URL
 * waiting in state is handed to the session to load ahead once it is connected.
 */
public final class BrowserSession extends CustomTabsServiceConnection {
    public final ActivityBinding binding;
    public final StateHolder state = new StateHolder();
    public final StateHolder emitter = new StateHolder();
    public String currentPackage;
    public CustomTabsSession session;

    public BrowserSession(ActivityBinding binding) {
        this.binding = binding;
    }

    public void bind(String packageName) {
        // packageName must be non-null, since equals is called on it.
        if (packageName.equals(currentPackage)) {
            handOnUrl();
            return;
        }
        clearPackage();
        currentPackage = packageName;
        CustomTabsClient.bindCustomTabsService(binding.getContext(), packageName, this);
    }

    public void clearPackage() {
        // unbindService throws for a connection that was never bound, so it is called only while a
        // package is set.
        if (currentPackage != null) {
            binding.getContext().unbindService(this);
        }
        currentPackage = null;
        session = null;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0);
        session = client.newSession(null);
        handOnUrl();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        session = null;
    }

    private void handOnUrl() {
        if (session != null && state.value instanceof SessionUpdate) {
            session.mayLaunchUrl((Uri) ((SessionUpdate) state.value).value, null, null);
            // Clearing the state means each waiting URL is hinted once.
            state.setValue(null);
        }
    }
}
