package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of a list, and the count of all its items. */
@Serializable
class PaginatedResource<T>(
    val data: List<T> = emptyList(),
    @SerialName("total_count") val totalCount: Int = 0,
)
