package unnamed;

import android.util.SparseArray;

import expo.modules.webview.DomWebView;

/** The DOM web views by id: each view registers when it is made and leaves when it goes. */
public final class DomWebViewRegistry {
    /** The lock the registry is read and changed under. */
    public static final Object lock = new Object();
    public static final SparseArray<DomWebViewEntry> views = new SparseArray<>();
    private static int nextId = 1;

    private DomWebViewRegistry() {
    }

    /** Registers the view and gives its id. */
    public static int add(DomWebView view) {
        synchronized (lock) {
            int id = nextId++;
            views.put(id, new DomWebViewEntry(view));
            return id;
        }
    }

    public static void remove(int id) {
        synchronized (lock) {
            views.remove(id);
        }
    }
}
