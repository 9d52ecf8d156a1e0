/*
 * Syncs client state when JavaScript asks and then settles the given promise. clientStateSync
 * first takes a snapshot of the module's state. It may then push a new device token, or refresh
 * the client when notification or forcing is requested. Each success path ends in sendChanged,
 * which compares the old and new state, stores the new one, emits an event and resolves.
 * ClientStateSync wraps the call as a suspend lambda so it can be launched in a coroutine scope,
 * and module.pending counts syncs in flight.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun clientStateSync(
    module: ClientModule,
    forceSync: Boolean,
    deviceToken: String?,
    promise: Promise,
    notifyClient: Boolean,
    sourceId: String?,
) {
    // Marks this call as in flight. The finally block undoes it on early return or exception and
    // clamps it so it never goes below zero.
    module.pending++
    try {
        val previousClientState = module.currentState()

        // The token path runs only on a forced sync with a non-blank token. A storage read that
        // throws counts as no stored token, so the token is then sent.
        if (forceSync && deviceToken != null && !deviceToken.isBlank()) {
            val existing =
                try {
                    SecureStorage.load(StorageKey.DEVICE_TOKEN)
                } catch (e: Exception) {
                    null
                }
            // If the stored token is unchanged, the token sync is skipped and control falls
            // through to the checks below.
            if (existing != deviceToken) {
                when (val result = Providers.syncDeviceToken(deviceToken)) {
                    is ApiFailure -> {
                        promise.rejectFailure(result, "Device token sync failed")
                        return
                    }
                    is ApiSuccess -> {
                        // A timeout while waiting is ignored.
                        try {
                            // Waits at most 5 seconds for PostSyncWait. The event is sent whether
                            // or not the wait finished.
                            withTimeout(5_000L, PostSyncWait(2, null, 6))
                        } catch (e: TimeoutCancellationException) {
                        }
                        sendChanged(module, previousClientState, promise, sourceId)
                        return
                    }
                }
            }
        }

        // With neither notify nor force set, nothing is fetched, and the current state is compared
        // against the snapshot taken above.
        if (!notifyClient && !forceSync) {
            sendChanged(module, previousClientState, promise, sourceId)
            return
        }

        // Reached for example when notifyClient is true and forceSync is false, or on a forced
        // sync whose token matched storage.
        when (val result = Providers.refreshClient()) {
            is ApiFailure -> promise.rejectFailure(result, "Client refresh failed")
            is ApiSuccess -> sendChanged(module, previousClientState, promise, sourceId)
        }
    } catch (e: Exception) {
        // Any thrown exception, including one from sendChanged, rejects with the same code used
        // for API failures.
        promise.reject("E_SYNC_FROM_JS_FAILED", e.message ?: "Client state sync failed", e)
    } finally {
        module.pending = max(0, module.pending - 1)
    }
}

/**
 * Rejects with no cause, so only the message chosen by failureMessage reaches JavaScript.
 */
private fun Promise.rejectFailure(failure: ApiFailure, fallback: String) {
    reject("E_SYNC_FROM_JS_FAILED", failureMessage(failure, fallback), null)
}

/** The API's message (an error response's first error, or the error itself), then the cause's, then the fallback. */
internal fun failureMessage(failure: ApiFailure, fallback: String): String =
    when (val error = failure.error) {
        is ErrorResponse -> error.errors.firstOrNull()?.message
        is ApiErrorDetail -> error.message
        else -> null
    } ?: failure.cause?.message ?: fallback

/** The module's client sync, launched for JavaScript. */
class ClientStateSync(
    private val module: ClientModule,
    private val forceSync: Boolean,
    private val deviceToken: String?,
    private val promise: Promise,
    private val notifyClient: Boolean,
    private val sourceId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the sync runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        clientStateSync(module, forceSync, deviceToken, promise, notifyClient, sourceId)
}

/**
 * Changes are detected by equality, so a client refreshed to an equal value reports client as
 * false. The new state is stored on the module before the event is sent. A null or empty sourceId,
 * such as "", is left out of the payload.
 */
private fun sendChanged(module: ClientModule, previousClientState: ClientState, promise: Promise, sourceId: String?) {
    val newClientState = module.currentState()
    val clientChanged = newClientState.client != previousClientState.client
    val deviceTokenChanged = newClientState.deviceToken != previousClientState.deviceToken
    module.clientState = newClientState

    val payload =
        buildMap {
            put("changed", mapOf("client" to clientChanged, "deviceToken" to deviceTokenChanged))
            put("deviceToken", newClientState.deviceToken)
            if (!sourceId.isNullOrEmpty()) put("sourceId", sourceId)
        }
    module.sendEvent("clerkNativeClientChanged", payload)
    promise.resolve(null)
}
