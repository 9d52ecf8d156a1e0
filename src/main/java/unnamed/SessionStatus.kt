package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a reverification stands; ObjectMappers.runVerification branches on this order. */
@Serializable
enum class SessionStatus {
    @SerialName("needs_first_factor") NEEDS_FIRST_FACTOR,
    @SerialName("needs_second_factor") NEEDS_SECOND_FACTOR,
    @SerialName("complete") COMPLETE,
    @SerialName("unknown") UNKNOWN,
}
