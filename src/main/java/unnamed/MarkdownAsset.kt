package unnamed

/**
 * An image, video or link found in a Markdown tree: [id] by its order in the walk, [display] the
 * kind of container it shows in, [path] the dotted child-index path of the node that addresses it.
 */
data class MarkdownAsset(
  val id: String,
  val type: String,
  val url: String,
  val alt: String,
  val title: String,
  val display: String,
  val isBlock: Boolean,
  val path: String,
) {
  /** The key its cached image is kept under, as [CachedImage.cacheKey]: the url. */
  val cacheKey: String
    get() = url
}
