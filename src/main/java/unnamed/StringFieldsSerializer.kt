/*
 * A base for kotlinx serializers of models whose fields are all strings. Subclasses list each
 * field's value in the order of names, and build the model from what was decoded. Encoding skips
 * an optional field that equals its default unless the format asks for defaults. Decoding records
 * which indices arrived in a bit mask and passes that mask, together with the value array, to
 * create.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.SerializationException

/**
 * A model of string fields: [names] in order, those in [defaults] optional. The model is built from
 * the bit mask of the fields read and their values, as its decoding constructor takes them.
 */
abstract class StringFieldsSerializer<T>(
    serialName: String,
    private val names: List<String>,
    private val defaults: Map<String, String>,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        // A field is optional exactly when defaults has an entry for its name.
        names.forEach { element<String>(it, isOptional = it in defaults) }
    }

    fun descriptor(): SerialDescriptor = descriptor

    protected abstract fun values(value: T): List<String>

    protected abstract fun create(seen: Int, values: Array<String?>): T

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        values(value).forEachIndexed { index, field ->
            val default = defaults[names[index]]
            // A field is written when it has no default, when it differs from its default, or when
            // the encoder wants defaults encoded. For example, with a default of "en", a value of
            // "en" is normally left out.
            if (default == null || field != default || shouldEncodeElementDefault(descriptor, index)) {
                encodeStringElement(descriptor, index, field)
            }
        }
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // Fields that are never read stay null in the array, and a field that arrives twice keeps
        // its last value.
        val values = arrayOfNulls<String>(names.size)
        var seen = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // An index beyond the field list fails the decode instead of writing outside the
            // array.
            if (index !in names.indices) throw SerializationException("Unexpected index $index")
            values[index] = decodeStringElement(descriptor, index)
            // Bit i marks field i as read. For example, reading fields 0 and 2 gives a mask of
            // 0b101, which is 5.
            seen = seen or (1 shl index)
        }
        create(seen, values)
    }
}
