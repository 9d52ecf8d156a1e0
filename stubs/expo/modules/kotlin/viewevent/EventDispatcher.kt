// Stand-in for Expo's module core: the delegate behind a view's event property. Calling the
// property sends its payload, under the property's name, to the listener the host registered; a
// view that holds one bound to itself and an event name sends through dispatch.
package expo.modules.kotlin.viewevent

import android.view.View
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty
import java.lang.reflect.Modifier

class EventDispatcher {
  operator fun getValue(thisRef: ExpoView, property: KProperty<*>): (Map<String, Any?>) -> Unit =
    { payload -> thisRef.appContext.dispatchViewEvent(thisRef as View, property.name, payload) }

  private var view: ExpoView? = null
  private var name: String? = null

  constructor()

  /** An event a view holds as an object: [dispatch] sends a payload (a map or a record) as event [name]. */
  constructor(view: ExpoView, name: String) {
    this.view = view
    this.name = name
  }

  fun dispatch(payload: Any) {
    val target = view!!
    @Suppress("UNCHECKED_CAST")
    target.appContext.dispatchViewEvent(target, name!!, toJs(payload) as Map<String, Any?>)
  }

  /** A record goes as a map of its fields, records in it as maps too. */
  private fun toJs(value: Any?): Any? = if (value !is Record) value else
    value.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
      .associate { it.isAccessible = true; it.name to toJs(it.get(value)) }
}
