package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A sign-in attempt and the verification of its factors. */
@Serializable
class SignIn(
    val id: String,
    val status: String? = null,
    val identifier: String? = null,
    @SerialName("created_session_id") val createdSessionId: String? = null,
    @SerialName("first_factor_verification") val firstFactorVerification: Verification? = null,
    @SerialName("second_factor_verification") val secondFactorVerification: Verification? = null,
)
