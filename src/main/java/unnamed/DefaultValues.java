package unnamed;

/** The object of default values that {@link Defaults} holds. */
public final class DefaultValues {}
