package unnamed;

public final class UnknownStatus extends FallbackEnumSerializer {
    public static final UnknownStatus UNKNOWN;

    static {
        // Pairs the StatusCode serializer with StatusCode.UNKNOWN as the fallback value.
        UNKNOWN = new UnknownStatus((ValueSerializer) StatusCode.serializerHolder.getValue(), StatusCode.UNKNOWN);
    }

    public UnknownStatus(ValueSerializer valueSerializer, Enum fallback) {
        super(valueSerializer, fallback);
    }
}
