package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the sign-in service's environment is available: configured, and its client loaded. */
class EnvironmentState {
    @JvmField
    val state = MutableStateFlow(false)
}
