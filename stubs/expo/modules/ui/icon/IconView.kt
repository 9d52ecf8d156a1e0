// Stand-in for expo-ui's icon view.
package expo.modules.ui.icon

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

class IconView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)
