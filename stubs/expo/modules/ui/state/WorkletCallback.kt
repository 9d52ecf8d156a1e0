// Stand-in for expo-ui's worklet callback: a JavaScript callback that may run as a worklet.
package expo.modules.ui.state

class WorkletCallback(private val body: (Any?) -> Unit = {}) {
  /** Calls the callback with value. */
  fun U(value: Any?) = body(value)

  /** The worklet to run, once JavaScript set it. */
  @JvmField
  var X: expo.modules.kotlin.jni.worklets.Worklet? = null
}
