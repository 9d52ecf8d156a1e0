package unnamed;

import android.util.SparseArray;

import expo.modules.webview.DomWebView;

/** The DOM web views by id: each view registers when it is made and leaves when it goes. */
public final class dx3 {
    /** The lock the registry is read and changed under. */
    public static final Object a = new Object();
    public static final SparseArray<lie> b = new SparseArray<>();
    private static int nextId = 1;

    private dx3() {
    }

    /** Registers the view and gives its id. */
    public static int add(DomWebView view) {
        synchronized (a) {
            int id = nextId++;
            b.put(id, new lie(view));
            return id;
        }
    }

    public static void remove(int id) {
        synchronized (a) {
            b.remove(id);
        }
    }
}
