/*
 * Immutable serializable price for a billing plan unit, made of a name, a block size and a list of
 * tiers, with value-based equals, hashCode and toString. The constructor takes a bitmask of which
 * fields were read, requires the first two and substitutes an empty list when tiers is absent.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BillingPlanUnitPrice {
    public final String name;
    public final int blockSize;
    public final List tiers;
    public static final BillingPlanUnitPriceCompanion Companion = new BillingPlanUnitPriceCompanion();
    /**
     * Per-property serializers in property order, of which only index 2 (tiers) has one; it is
     * made lazily by BillingSerializerFactory, and PUBLICATION mode lets concurrent first calls
     * each compute it while keeping a single result.
     */
    public static final Lazy[] childSerializers;

    static {
        BillingSerializerFactory factory = new BillingSerializerFactory(0);
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public BillingPlanUnitPrice(int seen, int blockSize, String name, List tiers) {
        // Mask 3 requires both low bits, so seen = 1 or 2 fails and throwMissingFieldException
        // reports the missing field, while seen = 3 or 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BillingPlanUnitPriceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.blockSize = blockSize;
        // Bit value 4 marks tiers as read; without it the list argument is ignored, so seen = 3
        // always yields an empty tier list.
        if ((seen & 4) == 0) {
            this.tiers = CollectionsKt.emptyList();
        } else {
            this.tiers = tiers;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPlanUnitPrice)) {
            return false;
        }
        BillingPlanUnitPrice billingPlanUnitPrice = (BillingPlanUnitPrice) obj;
        if (!Intrinsics.areEqual(this.name, billingPlanUnitPrice.name)) {
            return false;
        }
        if (this.blockSize != billingPlanUnitPrice.blockSize) {
            return false;
        }
        return Intrinsics.areEqual(this.tiers, billingPlanUnitPrice.tiers);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal to (name.hashCode() * 31 + blockSize) * 31 + tiers.hashCode(), built from the same
        // three fields that equals compares.
        return this.tiers.hashCode() + (this.name.hashCode() * 31 + this.blockSize) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BillingPlanUnitPrice(name=" + this.name + ", blockSize=" + this.blockSize + ", tiers=" + this.tiers + ")";
    }
}
