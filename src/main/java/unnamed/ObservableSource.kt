package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A value held in Compose state beside the value it started from and an enabled flag, which the
 * derived-state lambdas of [StateConditionSupplier] read: whether the value meets its condition,
 * whether it moved from its start, and what it evaluates to.
 */
class ObservableSource(
  initialValue: Any?,
  enabled: Boolean,
  private val condition: (Any?) -> Boolean,
  private val evaluation: (Any?) -> Any?,
) {
  @JvmField val state = Start(initialValue)
  @JvmField val current: MutableState<Any?> = mutableStateOf(initialValue)
  @JvmField val enabled: MutableState<Boolean> = mutableStateOf(enabled)

  fun isSatisfied(): Boolean = condition(current.value)

  fun evaluate(): Any? = evaluation(current.value)

  /** The value the source started from. */
  class Start(private val value: Any?) {
    fun initialValue(): Any? = value
  }
}
