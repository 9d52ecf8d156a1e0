package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suspend lambdas of the app merged into one class. Variant 12 shows the message [arg] on the
 * snackbar host [target] (Material's SnackbarHostState, as AuthScreens.ShowMessage gives it, or a
 * ResourceLoader) until it is dismissed; variant 27 reports the sign-in client's state to
 * JavaScript without a refresh (the module [arg]'s getClientState, answered on the promise
 * [target]); any other variant [collect]s the flow [target] into the collector [arg].
 */
class ShowSnackbarLambda(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    completion: kotlin.coroutines.Continuation<Any?>? = null,
    @JvmField val variant: Int = 0,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (variant == 27) clientStateSync(arg as ClientModule, false, null, target as Promise, false, null)
        else if (variant != 12) collect()
        else if (target is SnackbarHostState) target.showSnackbar(arg as String)
        else ResourceLoader.loadShort(target as ResourceLoader, arg as String)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        (target as Flow<Any?>).collect(arg as FlowCollector<Any?>)
    }
}
