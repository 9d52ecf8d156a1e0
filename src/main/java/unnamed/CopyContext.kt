package unnamed

import com.swmansion.enriched.markdown.parser.MarkdownASTNode

/** The assets collected from a tree, and each image node's own asset, while the tree is copied. */
class CopyContext(
  val assets: List<MarkdownAsset>,
  val imagesByDedupeKey: Map<MarkdownASTNode, MarkdownAsset>,
)
