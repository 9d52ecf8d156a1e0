/*
 * Fallback enum serializer for StatusCode, created once as UNKNOWN from the enum's own serializer,
 * with StatusCode.UNKNOWN as the fallback value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnknownStatus extends FallbackEnumSerializer {
    public static final UnknownStatus UNKNOWN;

    static {
        UNKNOWN = new UnknownStatus(StatusCode.serializerHolder.getValue(), StatusCode.UNKNOWN);
    }

    public UnknownStatus(KSerializer valueSerializer, Enum fallback) {
        super(valueSerializer, fallback);
    }
}
