/*
 * Encodes and decodes BillingPlanUnitPrice as a structure of three elements: name, block_size and
 * an optional tiers list. The tiers serializer comes from the model's lazily built child
 * serializers and is shared by the descriptor, serialize and deserialize. Decoding records in a
 * bitmask which element indices appeared, and passes that mask to the constructor together with
 * the values read.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A unit price as JSON: name, block_size and its tiers (none when left out). */
object BillingPlanUnitPriceSerializer : KSerializer<BillingPlanUnitPrice> {
    /**
     * Index 2 of childSerializers holds the tiers list's serializer; this getter reads it again on
     * each access rather than storing it.
     */
    @Suppress("UNCHECKED_CAST")
    private val tiers get() = BillingPlanUnitPrice.childSerializers[2].value as KSerializer<List<*>>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.BillingPlanUnitPrice") {
        element<String>("name")
        element<Int>("block_size")
        element("tiers", tiers.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: BillingPlanUnitPrice) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeIntElement(descriptor, 1, value.blockSize)
        // Tiers are written only when the list is non-empty or the format asks for defaults;
        // otherwise an empty list is left out of the output.
        if (value.tiers.isNotEmpty() || shouldEncodeElementDefault(descriptor, 2)) {
            encodeSerializableElement(descriptor, 2, tiers, value.tiers)
        }
    }

    override fun deserialize(decoder: Decoder): BillingPlanUnitPrice = decoder.decodeStructure(descriptor) {
        var seen = 0
        var name: String? = null
        var blockSize = 0
        var list: List<*>? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> blockSize = decodeIntElement(descriptor, 1)
                2 -> list = decodeSerializableElement(descriptor, 2, tiers)
                else -> throw SerializationException("Unexpected index $index")
            }
            // Each decoded index sets its bit: reading name and tiers but not block_size gives
            // 0b101, which is 5, and that mask goes to the constructor.
            seen = seen or (1 shl index)
        }
        BillingPlanUnitPrice(seen, blockSize, name, list)
    }
}
