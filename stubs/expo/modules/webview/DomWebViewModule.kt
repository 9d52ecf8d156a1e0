// Stand-in for @expo/dom-webview's module (expo.modules.webview.DomWebViewModule): the function that
// injects a script into the DOM web view registered under an id, the app's NativeCallDispatcher
// default case.
package expo.modules.webview

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.NativeCallDispatcher

class DomWebViewModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoDomWebViewModule")
    AsyncFunction("evalJsForWebViewAsync") { args, promise -> promise.resolve(NativeCallDispatcher(29).invoke(args)) }
  }
}
