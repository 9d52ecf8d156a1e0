package unnamed;

/** The default values the composables read before choosing theirs. */
public final class Defaults {
    public static final DefaultValues values = new DefaultValues();
    /** The converter of animated float values. */
    public static final Object converter = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    private Defaults() {}
}
