package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block run as an effect (scope, continuation). Kind 12 (AuthScreens.ShowMessage) shows
 * [second], a message, on [first], a snackbar host, until the snackbar is dismissed.
 */
class ShowSnackbarLambda(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val show: suspend () -> Unit = { (first as SnackbarHostState).showSnackbar(second as String) }
        return show.startCoroutineUninterceptedOrReturn(continuation)
    }
}
