/*
 * Provides a Firebase ObjectEncoder whose encode never completes normally. Its static block
 * registers tag metadata for FieldTag with TypeRegistry when the class loads.
 */
package unnamed;

public final class UnsupportedPairConsumer implements com.google.firebase.encoders.ObjectEncoder {

    public static final UnsupportedPairConsumer instance = new UnsupportedPairConsumer();

    static {

        Class<FieldTag> type = FieldTag.class;

        // Runs once, when the class is initialized, before the shared instance can be used.
        TypeRegistry.register(

            Tags.of(

                FieldTag.class,

                Tags.withNumber(Tags.of(type, new TagFactory(1)), 2)

            )

        );

    }

    @Override
    public final void encode(Object value, Object target) {

        // Neither branch returns. A null value throws the null reference, which the JVM raises as
        // a NullPointerException, and any other value throws ClassCastException.
        if (value == null) {

            com.google.firebase.encoders.ObjectEncoderContext writer = (com.google.firebase.encoders.ObjectEncoderContext) target;

            throw null;

        }

        throw new ClassCastException();

    }

}
