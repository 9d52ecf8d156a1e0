// Stand-in for Expo's module core: the definition DSL (Name, View, Prop, Events, Function) and what
// it records, which the host reads to create views, set their props, route their events and call the
// module's functions with the arguments JavaScript passed.
package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass

open class ModuleDefinitionData(
  val name: String,
  val views: Map<String, ViewDefinition<*>>,
  val functions: Map<String, (List<Any?>) -> Any?> = emptyMap(),
)

class ViewDefinition<T : View>(
  val name: String,
  val viewClass: KClass<T>,
  val props: Map<String, PropDefinition<T, *>>,
  val events: List<String>,
) {
  /** Creates the view the way the host does, with its context and the app context. */
  fun createView(context: Context, appContext: AppContext): T =
    viewClass.java.getConstructor(Context::class.java, AppContext::class.java)
      .newInstance(context, appContext)

  /** Sets the prop [name] on [view]; the setter runs with the value converted to its type. */
  @Suppress("UNCHECKED_CAST")
  fun setProp(view: View, name: String, value: Any?) {
    val prop = props[name] ?: throw IllegalArgumentException("View $name has no prop $name")
    (prop as PropDefinition<View, Any?>).set(view, value)
  }

  /** Registers the host's listener for one of the events the view declares. */
  fun addEventListener(appContext: AppContext, view: View, event: String, listener: (Map<String, Any?>) -> Unit) {
    require(event in events) { "View $name does not declare the event $event" }
    appContext.addViewEventListener(view, event, listener)
  }
}

class PropDefinition<T : View, V>(val name: String, val type: KClass<*>, val setter: (T, V) -> Unit) {
  @Suppress("UNCHECKED_CAST")
  fun set(view: T, value: Any?) = setter(view, convert(value) as V)

  private fun convert(value: Any?): Any? = when {
    value !is Number -> value
    type == Int::class -> value.toInt()
    type == Float::class -> value.toFloat()
    type == Double::class -> value.toDouble()
    type == Long::class -> value.toLong()
    else -> value
  }
}

class ViewDefinitionBuilder<T : View>(val viewClass: KClass<T>) {
  val props = LinkedHashMap<String, PropDefinition<T, *>>()
  val events = ArrayList<String>()

  inline fun <reified V> Prop(name: String, noinline body: (view: T, value: V) -> Unit) {
    props[name] = PropDefinition(name, V::class, body)
  }

  fun Events(vararg names: String) {
    events.addAll(names)
  }
}

class ModuleDefinitionBuilder {
  var name: String? = null
  val views = LinkedHashMap<String, ViewDefinition<*>>()
  val functions = LinkedHashMap<String, (List<Any?>) -> Any?>()

  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = { body() }
  }

  @Suppress("UNCHECKED_CAST")
  fun <P0> Function(name: String, body: (P0) -> Any?) {
    functions[name] = { args -> body(args[0] as P0) }
  }

  fun <T : View> View(viewClass: KClass<T>, body: ViewDefinitionBuilder<T>.() -> Unit) {
    val builder = ViewDefinitionBuilder(viewClass).apply(body)
    val viewName = viewClass.java.simpleName
    views[viewName] = ViewDefinition(viewName, viewClass, builder.props, builder.events)
  }

  fun build(): ModuleDefinitionData =
    ModuleDefinitionData(name ?: throw IllegalStateException("A module needs a Name"), views, functions)
}

@Suppress("FunctionName")
fun Module.ModuleDefinition(body: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(body).build()
