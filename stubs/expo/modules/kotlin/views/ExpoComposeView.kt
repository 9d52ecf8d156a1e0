// Stand-in for Expo's Compose-backed view: an Expo view whose content is drawn by Compose.
package expo.modules.kotlin.views

import android.content.Context
import expo.modules.kotlin.AppContext

open class ExpoComposeView(context: Context, appContext: AppContext) : ExpoView(context, appContext)
