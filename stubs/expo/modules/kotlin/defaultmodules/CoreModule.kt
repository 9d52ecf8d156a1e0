// Stand-in for expo-modules-core's core module (expo.modules.kotlin.defaultmodules.CoreModule),
// which JavaScript reaches as the global `expo` object; its functions and properties are the app's
// NativeCallDispatcher bodies. `readValue` and `sharedValue` (kinds 24 and 25) come from no library
// that their bodies tell; their names are taken from those bodies.
package expo.modules.kotlin.defaultmodules

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.NativeCallDispatcher
import unnamed.ReadableValue
import unnamed.SharedValueReceiver

class CoreModule : Module() {
  @Suppress("UNCHECKED_CAST")
  private fun call(kind: Int) = NativeCallDispatcher(kind) as (Array<Any?>) -> Any?

  override fun definition() = ModuleDefinition {
    Name("expo")
    Property("expoModulesCoreVersion", call(22))
    Property("isRunningOnQuest", call(23))
    Function("uuidv4") { call(21)(arrayOf()) }
    Function("uuidv5") { name: String, namespace: String -> call(20)(arrayOf(name, namespace)) }
    Function("readValue") { source: ReadableValue -> NativeCallDispatcher(24).invoke(source) }
    Function("sharedValue") { receiver: SharedValueReceiver -> NativeCallDispatcher(25).invoke(receiver) }
  }
}
