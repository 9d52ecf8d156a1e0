package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A sign-up attempt, as the API returns it. */
@Serializable
data class SignUp(
    val id: String,
    val status: String? = null,
    @SerialName("created_session_id") val createdSessionId: String? = null,
)
