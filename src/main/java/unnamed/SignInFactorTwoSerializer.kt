/*
 * Encodes a SignInFactorTwo as a structure with one field, currentFactor, holding the enum
 * constant's name. Decoding reads the name back with Factor.valueOf. It also keeps a bit mask of
 * the fields seen and passes it to the SignInFactorTwo constructor together with the factor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** SignInFactorTwo as JSON: currentFactor, by the factor's name. */
object SignInFactorTwoSerializer : KSerializer<SignInFactorTwo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SignInFactorTwo") {
        element("currentFactor", PrimitiveSerialDescriptor("unnamed.Factor", PrimitiveKind.STRING))
    }

    override fun serialize(encoder: Encoder, value: SignInFactorTwo) =
        encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.currentFactor.name) }

    override fun deserialize(decoder: Decoder): SignInFactorTwo = decoder.decodeStructure(descriptor) {
        var seen = 0
        var factor: Factor? = null
        while (true) {
            // DECODE_DONE ends the loop. Any index other than 0 throws.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // valueOf throws IllegalArgumentException for a name that is not a constant,
                    // including one that differs only in case.
                    factor = Factor.valueOf(decodeStringElement(descriptor, 0))
                    // Bit 0 marks currentFactor as present.
                    seen = seen or 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        // If currentFactor never appeared, the mask is 0 and the factor is null.
        SignInFactorTwo(seen, factor)
    }
}
