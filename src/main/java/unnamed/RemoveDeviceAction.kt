/*
 * Deletes the passkey with the given device id for the current session and settles the promise
 * with the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Removes a trusted device's credential from the user's account. */
class RemoveDeviceAction(
    private val deviceId: String,
    private val promise: Promise,
    @Suppress("UNUSED_PARAMETER") module: ClientModule,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null session ends the action here; settling the promise on that path is left to
        // sessionId, which is given it.
        val session = BiometricSupport.sessionId(null, promise) ?: return
        // Failure rejects with E_REMOVE_FAILED and the failure's cause; success resolves with the
        // id and the resource's deleted flag.
        when (val result = ApiServices.userApi!!.deletePasskey(deviceId, session)) {
            is ApiFailure -> promise.reject("E_REMOVE_FAILED", failureMessage(result, "Removing the device failed"), result.cause)
            is ApiSuccess -> promise.resolveWith(mapOf("id" to deviceId, "deleted" to (result.value as DeletedObjectResource).deleted))
        }
    }
}
