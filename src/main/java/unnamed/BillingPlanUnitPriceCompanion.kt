/*
 * Returns the BillingPlanUnitPriceSerializer object, so every call yields the same instance.
 */
package unnamed

import kotlinx.serialization.KSerializer

class BillingPlanUnitPriceCompanion {
    fun serializer(): KSerializer<BillingPlanUnitPrice> = BillingPlanUnitPriceSerializer
}
