// Stand-in for the sign-in client's user button view (see ClerkNativeViewHost).
package expo.modules.clerk

import android.content.Context
import expo.modules.kotlin.AppContext

class ClerkUserButtonNativeView(context: Context, appContext: AppContext) : ClerkNativeViewHost(context, appContext)
