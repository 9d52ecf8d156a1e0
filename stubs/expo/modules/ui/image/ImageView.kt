// Stand-in for expo-ui's image view.
package expo.modules.ui.image

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

class ImageView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)
