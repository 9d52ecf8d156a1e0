package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the user's phone numbers. */
@Serializable
class PhoneNumberResource(
    val id: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("reserved_for_second_factor") val reservedForSecondFactor: Boolean = false,
    @SerialName("default_second_factor") val defaultSecondFactor: Boolean = false,
    val verification: Verification? = null,
)
