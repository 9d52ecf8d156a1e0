/*
 * Converts session-related objects into string-keyed maps, builds a reload screen config with
 * defaults, and runs a session verification flow. Enum values are written as lowercase names, and
 * nullable fields stay null in the maps. runVerification chooses its step from the status ordinal.
 */
package unnamed

import android.graphics.Color
import expo.modules.updates.reloadscreen.ImageResizeMode
import expo.modules.updates.reloadscreen.ReloadScreenOptions
import expo.modules.updates.reloadscreen.SpinnerSize
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * isAvailable is true only for Available, and unavailableReason is null unless the value is
 * Unavailable.
 */
fun availabilityToMap(
    availability: Availability
): Map<String, Any?> = mapOf(
    "isAvailable" to (availability is Available),
    "unavailableReason" to (availability as? Unavailable)?.reason?.name?.lowercase()
)

fun trustedDeviceToMap(
    device: TrustedDevice
): Map<String, Any?> = mapOf(
    "id" to device.id,
    "object" to "trusted_device",
    "platform" to device.platform.name.lowercase(),
    "appIdentifier" to device.appIdentifier,
    "name" to device.name,
    "algorithm" to device.algorithm,
    "status" to device.status.name.lowercase(),
    "createdAt" to device.createdAt,
    "updatedAt" to device.updatedAt,
    "lastUsedAt" to device.lastUsedAt,
    "revokedAt" to device.revokedAt
)

/**
 * sessionId falls back when sessionInfo is null or its id is null.
 */
fun sessionToMap(
    session: Session,
    fallbackSessionId: String
): Map<String, Any?> = mapOf(
    "id" to session.id,
    "status" to session.status.name.lowercase(),
    "level" to session.level.value,
    "sessionId" to (session.sessionInfo?.id ?: fallbackSessionId)
)

fun verificationToMap(
    verification: Verification
): Map<String, Any?> = mapOf(
    "id" to verification.id,
    "status" to verification.status?.name?.lowercase(),
    "createdSessionId" to verification.createdSessionId
)

fun toReloadScreenConfig(
    options: ReloadScreenOptions?
): ReloadScreenConfig {
    // By default the spinner is shown only when no image is set. Color.parseColor throws
    // IllegalArgumentException on a color string it cannot parse.
    val hasImage = options?.image != null
    return ReloadScreenConfig(
        backgroundColor = Color.parseColor(options?.backgroundColor ?: "#ffffff"),
        image = options?.image,
        imageResizeMode = options?.imageResizeMode ?: ImageResizeMode.CONTAIN,
        imageFullScreen = options?.imageFullScreen ?: false,
        fade = options?.fade ?: false,
        spinner = SpinnerConfig(
            enabled = options?.spinner?.enabled ?: !hasImage,
            color = Color.parseColor(options?.spinner?.color ?: "#007aff"),
            size = options?.spinner?.size ?: SpinnerSize.MEDIUM
        )
    )
}

// Branches follow the declaration order of the session status values
suspend fun runVerification(
    session: Session,
    verify: suspend (Factor) -> ApiResult<*, *>
): ApiResult<*, *> = when (session.status.ordinal) {
    // Verifies the first factor and may continue to the second.
    0 ->
        verifyFactorResult(verify(Factor.FIRST_FACTOR), verify)
    1 ->
        verify(Factor.SECOND_FACTOR)
    2 ->
        ApiResult.success(session)
    3 ->
        ResultHelpers.failure("The server returned an unsupported reverification status.", ApiResult)
    else ->
        throw NoWhenBranchMatchedException()
}

private suspend fun verifyFactorResult(
    result: ApiResult<*, *>,
    verify: suspend (Factor) -> ApiResult<*, *>
): ApiResult<*, *> {
    return when {
        // A success whose value is not a Session throws ClassCastException here.
        result is ApiSuccess && (result.value as Session).status == SessionStatus.NEEDS_SECOND_FACTOR -> {
            // Throws CancellationException if the coroutine was cancelled between the two
            // verification steps.
            coroutineContext.ensureActive()
            verify(Factor.SECOND_FACTOR)
        }
        else -> {
            result
        }
    }
}
