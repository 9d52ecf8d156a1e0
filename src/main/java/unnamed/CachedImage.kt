package unnamed

/**
 * A cached image for the asset with [cacheKey] (its url) at [path] in the document: the local file
 * and height it resolved to, or [failed] when it could not be loaded.
 */
data class CachedImage(
  val cacheKey: String,
  val path: String,
  val resolvedPath: String,
  val resolvedHeight: Float,
  val failed: Boolean = false,
)
