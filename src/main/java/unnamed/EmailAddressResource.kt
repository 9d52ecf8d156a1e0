package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the user's email addresses. */
@Serializable
class EmailAddressResource(
    val id: String,
    @SerialName("email_address") val emailAddress: String,
    val verification: Verification? = null,
)
