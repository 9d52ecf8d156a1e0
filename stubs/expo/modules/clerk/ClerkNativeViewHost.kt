// Stand-in for the sign-in client's native views (expo.modules.clerk): the sign-in UI itself is not
// rebuilt. Each view hosts one child for its UI, made by setupView and removed by destroyHost, and
// keeps the custom pages JavaScript gives it and the one navigated to.
package expo.modules.clerk

import android.content.Context
import android.widget.FrameLayout
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

abstract class ClerkNativeViewHost(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  var host: FrameLayout? = null
    private set
  var customPages: List<String> = emptyList()
  var currentPage: Pair<String, String>? = null
    private set

  fun setupView() {
    if (host == null) host = FrameLayout(context).also { addView(it) }
  }

  fun destroyHost() {
    host?.let { removeView(it) }
    host = null
  }

  /** The custom page shown; a change of page leaves the page navigated to. */
  @JvmField
  val customPageState = unnamed.CustomPageState { currentPage = null }

  fun customPageCount(): Int = customPages.size

  /** Shows the custom page [pageId] at [route]; the page must be one the view was given. */
  fun navigateCustomPage(pageId: String, route: String) {
    require(pageId in customPages) { "No custom page $pageId" }
    currentPage = pageId to route
  }
}
