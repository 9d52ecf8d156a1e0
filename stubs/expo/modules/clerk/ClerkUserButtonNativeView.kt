// Stand-in for the sign-in client's user button view (see ClerkNativeViewHost).
package expo.modules.clerk

import android.content.Context
import expo.modules.kotlin.AppContext

class ClerkUserButtonNativeView(context: Context, appContext: AppContext) : ClerkNativeViewHost(context, appContext) {
  companion object {
    /** The selected custom page, as the view's content reads it from its state. */
    @JvmStatic
    fun `Content$lambda$2`(selectedPage: androidx.compose.runtime.State<unnamed.CustomPage?>): unnamed.CustomPage? = selectedPage.value
  }
}
