// Stand-in for Expo's module core: the definition DSL (Name, View, Prop, Events, Function) on top of the app's
// own definition builder, and the view definitions that the host reads to create views, set their
// props (through DynamicPropSetter) and route their events.
package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import com.facebook.react.bridge.DynamicFromObject
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import unnamed.ArgumentType
import unnamed.DefinitionBuilder
import unnamed.DynamicPropSetter
import unnamed.ModuleAppContext
import unnamed.Promise
import unnamed.ResolvedType
import unnamed.ResolvedTypes
import unnamed.SimpleFunction
import unnamed.TypeReference
import unnamed.TypeRegistry
import unnamed.TypeSource

typealias ModuleDefinitionData = unnamed.DefinitionData

class ViewDefinition<T : View>(
  val name: String,
  val viewClass: KClass<T>,
  val props: Map<String, DynamicPropSetter>,
  val events: List<String>,
  val functions: Map<String, (Array<Any?>) -> Any?> = emptyMap(),
  val onViewDidUpdateProps: ((T) -> Unit)? = null,
  val onViewDestroys: ((T) -> Unit)? = null,
) {
  /** Calls the view's async function [name] as JavaScript does: the view first, then the arguments. */
  fun callFunction(view: View, name: String, vararg args: Any?): Any? {
    val function = functions[name] ?: throw IllegalArgumentException("View ${this.name} has no function $name")
    return function(arrayOf(view, *args))
  }

  /** What the host does once a batch of props has been set on [view]. */
  @Suppress("UNCHECKED_CAST")
  fun didUpdateProps(view: View) {
    onViewDidUpdateProps?.invoke(view as T)
  }

  /** What the host does when [view] leaves the screen for good. */
  @Suppress("UNCHECKED_CAST")
  fun destroyView(view: View) {
    onViewDestroys?.invoke(view as T)
  }

  /** Creates the view the way the host does, with its context and the app context. */
  fun createView(context: Context, appContext: AppContext): T =
    viewClass.java.getConstructor(Context::class.java, AppContext::class.java)
      .newInstance(context, appContext)

  /** Sets the prop [name] on [view] as JavaScript sends it; the setter gets the converted value. */
  fun setProp(view: View, name: String, value: Any?) {
    val prop = props[name] ?: throw IllegalArgumentException("View ${this.name} has no prop $name")
    prop.set(DynamicFromObject(value), view, (view as ExpoView).appContext)
  }

  /** Registers the host's listener for one of the events the view declares. */
  fun addEventListener(appContext: AppContext, view: View, event: String, listener: (Map<String, Any?>) -> Unit) {
    require(event in events) { "View $name does not declare the event $event" }
    appContext.addViewEventListener(view, event, listener)
  }
}

class ViewDefinitionBuilder<T : View>(val viewClass: KClass<T>) {
  val props = LinkedHashMap<String, DynamicPropSetter>()
  val events = ArrayList<String>()

  inline fun <reified V : Any> Prop(name: String, noinline body: (view: T, value: V) -> Unit) {
    val type = ResolvedType(TypeReference(V::class.javaObjectType), TypeSource.RUNTIME)
    props[name] = DynamicPropSetter(name, ArgumentType(type, TypeRegistry.INSTANCE), body)
  }

  fun Events(vararg names: String) {
    events.addAll(names)
  }

  val functions = LinkedHashMap<String, (Array<Any?>) -> Any?>()
  var onViewDidUpdateProps: ((T) -> Unit)? = null
  var onViewDestroys: ((T) -> Unit)? = null

  /** A function of the view; the host passes the view first, then JavaScript's arguments. */
  fun AsyncFunction(name: String, body: (Array<Any?>) -> Any?) {
    functions[name] = body
  }

  fun OnViewDidUpdateProps(body: (T) -> Unit) {
    onViewDidUpdateProps = body
  }

  fun OnViewDestroys(body: (T) -> Unit) {
    onViewDestroys = body
  }
}

class ModuleDefinitionBuilder(module: Module) : DefinitionBuilder(module, false) {
  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = SimpleFunction(name, arrayOf(), { body() }, 0)
  }

  inline fun <reified P0> Function(name: String, noinline body: (P0) -> Any?) {
    val argument = ArgumentType(ResolvedTypes.of(typeOf<P0>()), TypeRegistry.INSTANCE)
    @Suppress("UNCHECKED_CAST")
    functions[name] = SimpleFunction(name, arrayOf(argument), { args -> body(args[0] as P0) }, 1)
  }

  inline fun <reified P0, reified P1> Function(name: String, noinline body: (P0, P1) -> Any?) {
    val arguments = arrayOf(ArgumentType(ResolvedTypes.of(typeOf<P0>()), TypeRegistry.INSTANCE), ArgumentType(ResolvedTypes.of(typeOf<P1>()), TypeRegistry.INSTANCE))
    @Suppress("UNCHECKED_CAST")
    functions[name] = SimpleFunction(name, arguments, { args -> body(args[0] as P0, args[1] as P1) }, 2)
  }

  /**
   * A property that JavaScript reads, read here through the host's callFunction; its getter gets the
   * arguments as they are (the object first, for a property of a shared object's class).
   */
  fun Property(name: String, getter: (Array<Any?>) -> Any?) {
    functions[name] = object : SimpleFunction(name, arrayOf(), { null }, 0) {
      override fun call(appContext: ModuleAppContext, args: Array<Any?>): Any? = getter(args)
    }
  }

  /** The events the module sends, which JavaScript may listen to. */
  fun Events(vararg names: String) {
    eventNames.addAll(names)
  }

  /** An async function: the host passes JavaScript's arguments, then the promise that the function settles. */
  fun AsyncFunction(name: String, body: (Array<Any?>, Promise) -> Any?) {
    functions[name] = object : SimpleFunction(name, arrayOf(), { null }, 0) {
      override fun call(appContext: ModuleAppContext, args: Array<Any?>): Any? =
        body(args.copyOfRange(0, args.size - 1), args.last() as Promise)
    }
  }

  fun <T : View> View(viewClass: KClass<T>, body: ViewDefinitionBuilder<T>.() -> Unit) {
    val builder = ViewDefinitionBuilder(viewClass).apply(body)
    val viewName = viewClass.java.simpleName
    views[viewName] = ViewDefinition(viewName, viewClass, builder.props, builder.events, builder.functions, builder.onViewDidUpdateProps, builder.onViewDestroys)
  }
}

@Suppress("FunctionName")
fun Module.ModuleDefinition(body: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder(this).apply(body).buildModule()
