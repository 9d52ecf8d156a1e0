/*
 * Serializes an OAuthProvider as a bare string, its strategy, and reads it back by passing the
 * decoded string to the OAuthProvider constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An external provider, written as its strategy name (e.g. "oauth_google"). */
object StrategySerializer : KSerializer<OAuthProvider> {
    /**
     * A primitive string descriptor makes formats such as JSON write a plain string rather than an
     * object.
     */
    override val descriptor = PrimitiveSerialDescriptor("unnamed.OAuthProvider", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OAuthProvider) = encoder.encodeString(value.strategy)

    override fun deserialize(decoder: Decoder) = OAuthProvider(decoder.decodeString())
}
