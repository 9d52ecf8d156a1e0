package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A resource's status as the API names it; one the app doesn't know is [UNKNOWN]. */
@Serializable
enum class StatusCode {
    @SerialName("active") ACTIVE,
    @SerialName("pending") PENDING,
    @SerialName("expired") EXPIRED,
    @SerialName("unknown") UNKNOWN;

    companion object {
        @JvmField
        val serializerHolder: Lazy<KSerializer<StatusCode>> = lazy { serializer() }
    }
}
