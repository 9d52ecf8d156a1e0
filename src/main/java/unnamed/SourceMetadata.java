package unnamed;

/** Data that an image source carries about where its bytes come from. */
public abstract class SourceMetadata {
}
