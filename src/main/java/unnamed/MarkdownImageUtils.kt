package unnamed

import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import java.util.IdentityHashMap

/** Create a new map containing all entries from the given maps,
with keys converted to lowercase. */
internal fun mergeLowercaseMaps(
  mergedOverwrite: Map<String, String>,
  overwrite: Map<String, String>,
): Map<String, String> {
  return buildMap {
    mergedOverwrite.forEach { (k, v) -> this[k.lowercase()] = v }
    // overwrite is applied second, so on a case-insensitive key clash its value wins, e.g. "Width"
    // then "width" keeps the latter.
    overwrite.forEach { (k, v) -> this[k.lowercase()] = v }
  }
}

/**
 * Returns [root] with its image nodes resolved; [cachedImages] is only used when [maxAlphaValue]
 * lies within [minValue]..[maxColorValue].
 */
internal fun replaceImageNodes(
  root: MarkdownASTNode,
  autolinkImages: Boolean,
  maxColorValue: Int,
  maxAlphaValue: Int,
  minValue: Int,
  cachedImages: List<CachedImage>,
): MarkdownASTNode {
  // With autolinking off the same tree is returned, not a copy.
  if (!autolinkImages) return root
  val assets = ArrayList<MarkdownAsset>()
  // Keys are compared by node reference, so equal but distinct image nodes keep separate assets.
  val imagesByDedupeKey = IdentityHashMap<MarkdownASTNode, MarkdownAsset>()
  MarkdownAssetCollector.collectAssets(
    root,
    assets,
    imagesByDedupeKey,
    root,
    null,
    "block",
    "0",
    "",
    false,
    false,
  )
  val ctx = CopyContext(assets, imagesByDedupeKey)
  val cachedByCacheKey: Map<String, CachedImage> =
    if (maxAlphaValue in minValue..maxColorValue) {
      cachedImages.associateBy { "${it.cacheKey}#${it.path}" }
    } else {
      emptyMap()
    }
  return copyNodeWithImages(ctx, root, cachedByCacheKey)
}

/** Recursive node copy with image attributes from cache. */
internal fun copyNodeWithImages(
  ctx: CopyContext,
  node: MarkdownASTNode,
  cachedByCacheKey: Map<String, CachedImage>,
): MarkdownASTNode {
  val children = node.children.map { child -> copyNodeWithImages(ctx, child, cachedByCacheKey) }

  if (node.type != MarkdownASTNode.NodeType.Image) {
    return node.copy(children = children)
  }

  val asset = ctx.imagesByDedupeKey[node]
  var validCachedEntry: CachedImage? = null
  val cacheKey = asset?.cacheKey
  val cached = if (cacheKey != null) cachedByCacheKey["$cacheKey#${asset!!.path}"] else null
  // A cache entry is used only when kind, key and path all match the collected asset; otherwise
  // the node gets empty attributes.
  if (
    cached != null &&
      asset!!.type == "image" &&
      cached.cacheKey == cacheKey &&
      cached.path ==
        asset.path
  ) {
    validCachedEntry = cached
  }

  // A cached entry marked as failed leaves the node without image data.
  val newImage: ImageAttributes? =
    if (validCachedEntry == null) {
      ImageAttributes()
    } else {
      val localPath = validCachedEntry.resolvedPath
      val imgHeight = validCachedEntry.resolvedHeight
      if (validCachedEntry.failed) {
        null
      } else if (localPath.isBlank()) {
        ImageAttributes()
      } else {
        ImageAttributes(localPath, imgHeight)
      }
    }

  return node.copy(children = children, image = newImage)
}
