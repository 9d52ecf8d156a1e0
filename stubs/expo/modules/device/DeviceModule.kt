// Stand-in for expo-device's module (expo.modules.device.DeviceModule): the functions that are the
// app's NativeCallDispatcher bodies.
package expo.modules.device

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.NativeCallDispatcher

/**
 * Only three functions, each a NativeCallDispatcher call; expo-device itself also exports
 * constants.
 */
class DeviceModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoDevice")
    AsyncFunction("getUptimeAsync") { args, promise -> promise.resolve(NativeCallDispatcher(26).invoke(args)) }
    AsyncFunction("getMaxMemoryAsync") { args, promise -> promise.resolve(NativeCallDispatcher(27).invoke(args)) }
    AsyncFunction("isRootedExperimentalAsync") { args, promise -> promise.resolve(NativeCallDispatcher(28).invoke(args)) }
  }
}
