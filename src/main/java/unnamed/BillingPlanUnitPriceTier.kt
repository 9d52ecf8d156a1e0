package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** One tier of a unit price: the blocks it covers and the fee of each block. */
@Serializable
data class BillingPlanUnitPriceTier(
    @SerialName("starts_at_block") val startsAtBlock: Int,
    @SerialName("ends_after_block") val endsAfterBlock: Int? = null,
    @SerialName("fee_per_block") val feePerBlock: JsonElement? = null,
)
