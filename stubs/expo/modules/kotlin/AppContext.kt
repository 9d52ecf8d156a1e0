// Stand-in for Expo's module core (expo-modules-core), which is not served in a form that builds
// here: the context the host hands to modules and views. It keeps the listeners that the host
// registered for view events and delivers each event's payload to the one for that view.
package expo.modules.kotlin

import android.content.Context
import android.view.View

class AppContext(val reactContext: Context) {
  private val viewEventListeners = HashMap<Pair<View, String>, (Map<String, Any?>) -> Unit>()

  fun addViewEventListener(view: View, event: String, listener: (Map<String, Any?>) -> Unit) {
    viewEventListeners[view to event] = listener
  }

  fun dispatchViewEvent(view: View, event: String, payload: Map<String, Any?>) {
    viewEventListeners[view to event]?.invoke(payload)
  }
}
