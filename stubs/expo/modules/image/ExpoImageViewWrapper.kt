// Stand-in for expo-image's view: the wrapper view whose onLoad event a finished load sends.
package expo.modules.image

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView

class ExpoImageViewWrapper(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  val onLoad = EventDispatcher(this, "onLoad")
}
