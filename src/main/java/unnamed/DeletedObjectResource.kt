package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a deletion answers: the id and kind of the object deleted. */
@Serializable
class DeletedObjectResource(
    val id: String? = null,
    @SerialName("object") val objectType: String? = null,
    val deleted: Boolean = false,
)
