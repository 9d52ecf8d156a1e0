// Stand-in for the DOM web view of @expo/dom-webview (expo.modules.webview.DomWebView), which is not
// served in a form that builds here: an Expo view holding a WebView. Where the real one evaluates on
// the app's JavaScript runtime, this one evaluates in the page.
package expo.modules.webview

import android.content.Context
import android.webkit.WebView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DomWebView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  val webView = WebView(context).also { addView(it) }

  /** The id the registry (`unnamed.DomWebViewRegistry`) knows this view by, which JavaScript names it with. */
  val webViewId: Int = unnamed.DomWebViewRegistry.add(this)

  /** Runs [script] in the page. */
  fun injectJavaScript(script: String) {
    android.os.Handler(android.os.Looper.getMainLooper()).post { webView.evaluateJavascript(script, null) }
  }

  /** Evaluates [source] and resumes with its result as JSON; [deferredId] names the caller's promise. */
  suspend fun nativeJsiEvalSync(deferredId: Int, source: String): String = suspendCoroutine { continuation ->
    webView.post { webView.evaluateJavascript(source) { continuation.resume(it) } }
  }
}
