// Stand-in for Expo's module core: the delegate behind a view's event property. Calling the
// property sends its payload, under the property's name, to the listener the host registered.
package expo.modules.kotlin.viewevent

import android.view.View
import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher {
  operator fun getValue(thisRef: ExpoView, property: KProperty<*>): (Map<String, Any?>) -> Unit =
    { payload -> thisRef.appContext.dispatchViewEvent(thisRef as View, property.name, payload) }
}
