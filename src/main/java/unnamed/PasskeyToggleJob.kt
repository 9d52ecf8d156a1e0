package unnamed

/**
 * Coroutine body that applies the passkey setting [enabled]; [variant] selects whether the
 * passkey setting itself or the authentication method list is updated.
 */
class PasskeyToggleJob(
    private val enabled: Boolean,
    private val variant: Int,
) {

    suspend fun run(): Any? = when (variant) {
        0 -> PasskeySetting(22).setEnabled(enabled)
        else -> AuthMethodSettings.setMethodsEnabled(listOf(AuthMethod.PASSKEY), emptyList(), enabled)
    }
}
