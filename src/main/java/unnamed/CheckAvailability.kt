package unnamed

import kotlinx.coroutines.CoroutineScope

/** Tells JavaScript whether a biometric credential can be used for the session under [policyName]'s policy. */
class CheckAvailability(
    private val sessionId: String?,
    private val policyName: String?,
    private val promise: Promise,
    private val module: ClientModule,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val policy = BiometryPolicy.entries.firstOrNull { it.name.lowercase() == policyName } ?: BiometryPolicy.BIOMETRY_ANY
        promise.resolveWith(availabilityToMap(BiometricSupport.availability(module, policy.authenticators)))
    }
}
