package unnamed

import kotlinx.coroutines.CoroutineScope

/** A start's background work: once the API is set up, loads the client, and the environment is available if it loaded. */
class BackgroundBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ApiServices.clientsApi == null) return
        val load = Providers.environment.load
        val result = Providers.refreshClient()
        Providers.environment.state.value = result is ApiSuccess
        load.complete(result)
    }
}
