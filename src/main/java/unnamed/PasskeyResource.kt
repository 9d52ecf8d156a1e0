package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the user's passkeys. */
@Serializable
class PasskeyResource(
    val id: String,
    val name: String? = null,
    val verification: Verification? = null,
)
