package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A sign-in attempt, with the client it belongs to. */
@Serializable
class SignInResponse(
    val response: SignIn? = null,
    val client: Client? = null,
)
