/*
 * Works out the level, runs the device's biometric check, gets the session id, then hands all
 * three to BiometryAction.reverify. The check and the session lookup each end the action early
 * when they fail.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reverifies a session at a level by name (first factor when none), after the device's biometric check. */
class ReverifyAction(
    private val module: ClientModule,
    private val promise: Promise,
    private val sessionId: String?,
    private val levelName: String?,
    @Suppress("UNUSED_PARAMETER") reason: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unknown or null name falls back to FIRST_FACTOR: "second_factor" gives SECOND_FACTOR,
        // but "second" gives FIRST_FACTOR.
        val level = ReverificationLevel.entries.firstOrNull { it.value == levelName } ?: ReverificationLevel.FIRST_FACTOR
        if (!BiometricSupport.require(module, BiometryPolicy.BIOMETRY_ANY.authenticators, promise)) return
        val session = BiometricSupport.sessionId(sessionId, promise) ?: return
        BiometryAction.reverify(module, promise, session, level)
    }
}
