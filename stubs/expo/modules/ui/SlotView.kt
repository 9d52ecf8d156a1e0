// Stand-in for expo-ui's slot view: a child view that marks which slot of its parent (e.g.
// "floatingActionButton") it fills.
package expo.modules.ui

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

open class SlotView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext) {
  var slotName: String? = null

  companion object {
    /** Whether [view] is the slot named [name]. */
    @JvmStatic
    fun isSlotWithName(view: ExpoComposeView, name: String): Boolean = view is SlotView && view.slotName == name
  }
}
