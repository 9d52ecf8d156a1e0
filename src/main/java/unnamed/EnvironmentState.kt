package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the sign-in service's environment is available: configured, and its client loaded. */
class EnvironmentState {
    @JvmField
    val state = MutableStateFlow(false)

    /** The latest start's client load, once it is done: what configure answers with. */
    @JvmField
    var load = CompletableDeferred<ApiResult<*, *>>()
}
