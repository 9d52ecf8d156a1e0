/*
 * Runs one of two biometric operations as a coroutine body, chosen by id. Both first check that
 * the device can use the required authenticators and that a session id is known, and reject the
 * promise otherwise. With id 4 it hands off to reverify, which builds session states through
 * runVerification. Any other id creates a passkey through the user API and resolves the promise
 * with a trusted-device map built from that passkey.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Registers a biometric credential of this device for a session, under a policy ([id] 3), or
 * reverifies the session at a level with the device's biometrics ([id] 4).
 */
class BiometryAction private constructor(
    private val module: ClientModule,
    private val promise: Promise,
    private val name: String?,
    private val sessionId: String?,
    private val policy: BiometryPolicy?,
    private val level: ReverificationLevel?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        module: ClientModule, promise: Promise, name: String?, sessionId: String?, policy: BiometryPolicy,
        @Suppress("UNUSED_PARAMETER") appIdentifier: String?, @Suppress("UNUSED_PARAMETER") completion: Any?, id: Int,
    ) : this(module, promise, name, sessionId, policy, null, id)

    constructor(
        promise: Promise, module: ClientModule, level: ReverificationLevel, sessionId: String?,
        @Suppress("UNUSED_PARAMETER") reason: String?, @Suppress("UNUSED_PARAMETER") completion: Any?, id: Int,
    ) : this(module, promise, null, sessionId, null, level, id)

    override suspend fun invoke(scope: CoroutineScope) {
        // A reverification has no policy, so it is checked against BIOMETRY_ANY's authenticators.
        val authenticators = (policy ?: BiometryPolicy.BIOMETRY_ANY).authenticators
        if (!BiometricSupport.require(module, authenticators, promise)) return
        // Both checks reject the promise themselves, so an early return here leaves the promise
        // already settled.
        val session = BiometricSupport.sessionId(sessionId, promise) ?: return
        if (id == 4) {
            reverify(module, promise, session, level!!)
            return
        }
        when (val result = ApiServices.userApi!!.createPasskey(session)) {
            is ApiFailure -> promise.reject("E_REGISTER_FAILED", failureMessage(result, "Registering the credential failed"), result.cause)
            is ApiSuccess -> {
                val passkey = result.value as PasskeyResource
                val now = System.currentTimeMillis()
                // The new device takes the passkey's id and the given name, or else the passkey's
                // name, and the current time fills both timestamp positions.
                val device = TrustedDevice(
                    passkey.id, DevicePlatform.ANDROID, AppInfo.applicationId, name ?: passkey.name, "ES256",
                    TrustedDeviceStatus.ACTIVE, now, now, null, null,
                )
                promise.resolveWith(trustedDeviceToMap(device))
            }
        }
    }

    companion object {
        /** Runs the session's reverification at [level]; the device's biometric check stands for each factor. */
        suspend fun reverify(module: ClientModule, promise: Promise, sessionId: String, level: ReverificationLevel) {
            val session = Session(sessionId)
            session.level = level
            // The starting status follows the level: SECOND_FACTOR starts by needing a second
            // factor, and every other level starts by needing a first factor.
            session.status = if (level == ReverificationLevel.SECOND_FACTOR) SessionStatus.NEEDS_SECOND_FACTOR else SessionStatus.NEEDS_FIRST_FACTOR
            val result = runVerification(session) { factor ->
                val next = Session(sessionId)
                next.level = level
                // Worked case: at MULTI_FACTOR, the first-factor step returns NEEDS_SECOND_FACTOR
                // and a second-factor step returns COMPLETE; at any other level, every factor step
                // returns COMPLETE.
                next.status = if (factor == Factor.FIRST_FACTOR && level == ReverificationLevel.MULTI_FACTOR) {
                    SessionStatus.NEEDS_SECOND_FACTOR
                } else {
                    SessionStatus.COMPLETE
                }
                ApiResult.success(next)
            }
            when (result) {
                is ApiSuccess -> promise.resolveWith(sessionToMap(result.value as Session, sessionId))
                is ApiFailure -> promise.reject("E_REVERIFY_FAILED", failureMessage(result, "Reverification failed"), result.cause)
            }
        }
    }
}
