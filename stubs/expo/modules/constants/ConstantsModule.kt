// Stand-in for expo-constants' module (expo.modules.constants.ConstantsModule): the function that is
// an app's NativeCallDispatcher body.
package expo.modules.constants

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.NativeCallDispatcher

class ConstantsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExponentConstants")
    AsyncFunction("getWebViewUserAgentAsync") { args, promise -> promise.resolve(NativeCallDispatcher(19).invoke(args)) }
  }
}
