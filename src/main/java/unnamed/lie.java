package unnamed;

import expo.modules.webview.DomWebView;

import java.lang.ref.WeakReference;

/** An entry of the DOM web view registry: the view, held weakly. */
public final class lie {
    public final WeakReference<DomWebView> a;

    public lie(DomWebView view) {
        this.a = new WeakReference<>(view);
    }
}
