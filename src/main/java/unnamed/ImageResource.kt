package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An uploaded image. */
@Serializable
class ImageResource(
    val id: String,
    val name: String? = null,
    @SerialName("public_url") val publicUrl: String? = null,
)
