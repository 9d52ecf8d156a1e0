/*
 * Builds a small markdown tree by hand and checks three things. The collector must give each image
 * and link an id, kind, display mode and dotted path. replaceImageNodes must apply a cached entry
 * only where its URL and path both match. mergeLowercaseMaps must merge header maps with keys
 * compared without regard to case.
 */
package unnamed

import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType
import java.util.IdentityHashMap
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkdownAssetsTest {
  /**
   * The url goes into the attribute map only when given; otherwise the node gets an empty map.
   */
  private fun node(type: NodeType, vararg children: MarkdownASTNode, url: String? = null, text: String = "") =
    MarkdownASTNode(type, text, if (url == null) emptyMap() else mapOf("url" to url), children.toList())

  // The parser's root (its kind maps to no container): a paragraph holding only an image, a paragraph
  // with a link, and a table holding an image.
  private val root = node(
    NodeType.ListItem,
    node(NodeType.Paragraph, node(NodeType.Image, node(NodeType.Text, text = " Cat "), url = "a.png")),
    node(NodeType.Paragraph, node(NodeType.Text, text = "see "), node(NodeType.Link, node(NodeType.Text, text = "here"), url = "x")),
    node(NodeType.Table, node(NodeType.Image, url = "b.png")),
  )

  @Test
  fun collectorGivesIdsDisplayAndPaths() {
    val assets = ArrayList<MarkdownAsset>()
    // Ids count up from asset-0 in tree order. The image that is its paragraph's only child takes
    // the paragraph's path "0.0" and display "block", with its text " Cat " trimmed to "Cat". The
    // link keeps its own path "0.1.1" as "inline", and the table's image is "0.2.0" as "table".
    MarkdownAssetCollector.collectAssets(root, assets, IdentityHashMap(), root, null, "block", "0", "", false, false)

    assertEquals(
      listOf(
        MarkdownAsset("asset-0", "image", "a.png", "Cat", "", "block", true, "0.0"),
        MarkdownAsset("asset-1", "link", "x", "here", "", "inline", false, "0.1.1"),
        MarkdownAsset("asset-2", "image", "b.png", "", "", "table", false, "0.2.0"),
      ),
      assets,
    )
  }

  @Test
  fun cachedImageIsAppliedToItsNode() {
    val cached = listOf(CachedImage("a.png", "0.0", "/cache/a.png", 120f), CachedImage("b.png", "0.9", "/cache/b.png", 80f))

    // a.png's entry has path "0.0" and matches; b.png's entry says "0.9" while the image sits at
    // "0.2.0", so the table image keeps empty ImageAttributes.
    val copy = replaceImageNodes(root, true, 10, 5, 0, cached)

    assertEquals(ImageAttributes("/cache/a.png", 120f), copy.children[0].children[0].image)
    // An entry made for another place in the document does not apply.
    assertEquals(ImageAttributes(), copy.children[2].children[0].image)
  }

  @Test
  fun oneImageUrlAtTwoPlacesGetsEachPlacesEntry() {
    val twice = node(NodeType.ListItem, node(NodeType.Table, node(NodeType.Image, url = "c.png")), node(NodeType.Table, node(NodeType.Image, url = "c.png")))
    val cached = listOf(CachedImage("c.png", "0.0.0", "/cache/c0.png", 10f), CachedImage("c.png", "0.1.0", "/cache/c1.png", 20f))

    // Both entries share the URL c.png, so only their paths "0.0.0" and "0.1.0" decide which
    // table's image each one fills.
    val copy = replaceImageNodes(twice, true, 10, 5, 0, cached)

    assertEquals(ImageAttributes("/cache/c0.png", 10f), copy.children[0].children[0].image)
    assertEquals(ImageAttributes("/cache/c1.png", 20f), copy.children[1].children[0].image)
  }

  @Test
  fun headerMergeIgnoresCase() {
    // Keys are lowercased before merging, and on a clash the second map wins: X-Token's "1" gives
    // way to x-TOKEN's "2".
    val merged = mergeLowercaseMaps(mapOf("Accept" to "a", "X-Token" to "1"), mapOf("x-TOKEN" to "2"))

    assertEquals(mapOf("accept" to "a", "x-token" to "2"), merged)
  }
}
