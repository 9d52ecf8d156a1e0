/*
 * Encodes an enum as its serial name string and decodes it back; any name that the wrapped
 * serializer's descriptor doesn't list becomes the fallback value instead of a failure.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads an enum by its serial name, as [serializer] names its values; a name it lacks gives [fallback]. */
open class FallbackEnumSerializer<E : Enum<E>>(private val serializer: KSerializer<E>, private val fallback: E) :
    KSerializer<E> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serializer.descriptor.serialName + "WithFallback", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: E) =
        encoder.encodeString(serializer.descriptor.getElementName(value.ordinal))

    override fun deserialize(decoder: Decoder): E {
        val index = serializer.descriptor.getElementIndex(decoder.decodeString())
        // Element indices match ordinals, so enumConstants[index] picks the named constant.
        // getElementIndex returns a negative value for a name that isn't among the descriptor's
        // elements, and that case returns the fallback.
        return if (index < 0) fallback else fallback.declaringJavaClass.enumConstants[index]
    }
}
