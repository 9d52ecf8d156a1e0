// Stand-in for expo-ui's worklet callback: a JavaScript callback that may run as a worklet.
package expo.modules.ui.state

class WorkletCallback {
  /** The worklet to run, once JavaScript set it. */
  @JvmField
  var X: expo.modules.kotlin.jni.worklets.Worklet? = null
}
