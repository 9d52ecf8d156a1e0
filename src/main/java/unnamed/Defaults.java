package unnamed;

/** The default values the composables read before choosing theirs. */
public final class Defaults {
    public static final DefaultValues values = new DefaultValues();

    private Defaults() {}
}
