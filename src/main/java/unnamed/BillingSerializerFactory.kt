package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Builds, when first needed, a child serializer of the billing models; [id] 0 is a unit price's tiers. */
class BillingSerializerFactory(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (id) {
        0 -> ListSerializer(BillingPlanUnitPriceTier.serializer())
        else -> throw IllegalArgumentException("No billing serializer $id")
    }
}
