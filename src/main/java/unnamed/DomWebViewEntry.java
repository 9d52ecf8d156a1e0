package unnamed;

import expo.modules.webview.DomWebView;

import java.lang.ref.WeakReference;

/** An entry of the DOM web view registry: the view, held weakly. */
public final class DomWebViewEntry {
    public final WeakReference<DomWebView> view;

    public DomWebViewEntry(DomWebView view) {
        this.view = new WeakReference<>(view);
    }
}
