package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Listens for the text field event [key] on [scope] while in the composition: each payload goes to the
 * handler [current] holds then (variants 6 value, 7 blur, 8 submit, 9 focus).
 */
@Suppress("UNUSED_PARAMETER")
open class SetStringLambda(private val scope: TextFieldScope, private val key: TextFieldEventKey, private val current: State<*>, variant: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val handlers = MainScope()
        scope.listeners[key.eventName] = { payload: Any? ->
            @Suppress("UNCHECKED_CAST")
            val handler = current.value as suspend (Any?) -> Unit
            handlers.launch { handler(payload) }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                scope.listeners.remove(key.eventName)
                handlers.cancel()
            }
        }
    }
}
