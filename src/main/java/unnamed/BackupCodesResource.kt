package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new set of backup codes. */
@Serializable
class BackupCodesResource(
    val id: String,
    val codes: List<String> = emptyList(),
)
