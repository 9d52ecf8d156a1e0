package unnamed;

/** The scope an item-cache update runs in. */
public final class TextAnchor {
}
