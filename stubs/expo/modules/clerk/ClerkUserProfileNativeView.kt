// Stand-in for the sign-in client's user profile view (see ClerkNativeViewHost).
package expo.modules.clerk

import android.content.Context
import expo.modules.kotlin.AppContext

class ClerkUserProfileNativeView(context: Context, appContext: AppContext) : ClerkNativeViewHost(context, appContext)
