package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** A start's session job: once the environment is available, a start still current takes on the loaded state. */
class SessionBlock(
    private val controller: SessionController,
    private val snapshot: SessionSnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Providers.environment.state.first { it }
        synchronized(controller) {
            if (snapshot.generation == controller.generation && controller.active) {
                controller.applyState(AuthManager.currentState())
            }
        }
    }
}
