// Stand-in for the sign-in client's user profile view (see ClerkNativeViewHost).
package expo.modules.clerk

import android.content.Context
import expo.modules.kotlin.AppContext

class ClerkUserProfileNativeView(context: Context, appContext: AppContext) : ClerkNativeViewHost(context, appContext) {
  companion object {
    /** The selected custom page, as the view's content reads it from its state. */
    @JvmStatic
    fun `ProfileView$lambda$5`(selectedPage: androidx.compose.runtime.State<unnamed.CustomPage?>): unnamed.CustomPage? = selectedPage.value
  }
}
