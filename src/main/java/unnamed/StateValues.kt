/*
 * Creates a Compose MutableState holding the given value, callable from Java as a static method.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf under another name. */
object StateValues {
    @JvmStatic
    fun of(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
