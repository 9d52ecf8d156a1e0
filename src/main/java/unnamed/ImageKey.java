package unnamed;

/** Extra options that set one image request apart from another of the same source. */
public final class ImageKey {
}
