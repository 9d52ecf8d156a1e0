// Stand-in for the sign-in client's authentication view (see ClerkNativeViewHost); its logo view
// is there once JavaScript gives a logo.
package expo.modules.clerk

import android.content.Context
import android.widget.ImageView
import expo.modules.kotlin.AppContext

class ClerkAuthNativeView(context: Context, appContext: AppContext) : ClerkNativeViewHost(context, appContext) {
  var logoView: ImageView? = null
    private set

  var logoUrl: String? = null
    set(value) {
      field = value
      logoView = if (value == null) null else (logoView ?: ImageView(context)).also { it.contentDescription = value }
    }
}
