// Stand-in for expo-ui's observable state: a value shared with JavaScript, held in Compose state
// (`X`) so that composables reading it recompose when it changes.
package expo.modules.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ObservableState(initial: Any? = null) {
  @JvmField
  val X: MutableState<Any?> = mutableStateOf(initial)

  /** Sets the value JavaScript sent. */
  fun U(value: Any?) {
    X.value = value
  }
}
