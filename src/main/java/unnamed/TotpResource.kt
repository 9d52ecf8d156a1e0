package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's authenticator app (TOTP) setting. */
@Serializable
class TotpResource(
    val id: String,
    val secret: String? = null,
    val uri: String? = null,
    val verified: Boolean = false,
    @SerialName("backup_codes") val backupCodes: List<String>? = null,
)
