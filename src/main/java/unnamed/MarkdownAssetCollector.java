/*
 * Walks a markdown syntax tree depth-first and turns each image, video and link node into a
 * MarkdownAsset, appending it to a list and mapping the node to it by identity. Each call works
 * out the container kind and block-level flag that its children inherit, and builds dotted child
 * paths from its own path and the child's index. extractText collects a node's text for an asset's
 * alt text.
 */
package unnamed;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MarkdownAssetCollector {
    /**
     * Joins the node's own content with its children's text, each child converted by
     * NodeTextFunction and concatenated with no separator.
     */
    public static final String extractText(MarkdownASTNode markdownASTNode) {
        String content = markdownASTNode.getContent();
        return TextJoiner.join(content, IterableHelpers.joinToString(markdownASTNode.getChildren(), "", null, null, new NodeTextFunction(16), 30));
    }

    public static final void collectAssets(MarkdownASTNode root, ArrayList<MarkdownAsset> assets,
            IdentityHashMap<MarkdownASTNode, MarkdownAsset> assetsByNode, MarkdownASTNode node,
            MarkdownASTNode parent, String container, String path, String parentPath, boolean blockLevel,
            boolean inBlockParagraph) {
        MarkdownASTNode.NodeType type = node.getType();
        int[] mappings = MarkdownNodeTypeMappings.$SwitchMap$com$swmansion$enriched$markdown$parser$MarkdownASTNode$NodeType;
        // The container kind that children of this node are placed in.
        String childContainer;
        // Table, the two list kinds and the two quote kinds start a new container for their
        // children; any other type passes on the caller's container.
        switch (mappings[type.ordinal()]) {
            case 1:
                childContainer = "table";
                break;
            case 2:
            case 3:
                childContainer = "list";
                break;
            case 4:
            case 5:
                childContainer = "blockquote";
                break;
            default:
                childContainer = container;
                break;
        }
        // Only the root, or a Blockquote or Admonition reached at block level, passes block level
        // down: a Paragraph under the root is itself block level, but its children are not.
        boolean childBlockLevel = node == root || blockLevel && (node.getType() == MarkdownASTNode.NodeType.Blockquote
                || node.getType() == MarkdownASTNode.NodeType.Admonition);
        String assetType;
        switch (mappings[node.getType().ordinal()]) {
            case 6:
                assetType = "image";
                break;
            case 7:
                assetType = "video";
                break;
            case 8:
                assetType = "link";
                break;
            default:
                assetType = null;
                break;
        }
        if (assetType != null) {
            // An image that is the only child of a block-level paragraph stands on its own.
            boolean standaloneImage = assetType.equals("image")
                    && (parent != null ? parent.getType() : null) == MarkdownASTNode.NodeType.Paragraph
                    && parent.getChildren().size() == 1 && inBlockParagraph;
            // A video is block only when its own blockLevel is true, and a link is never block.
            boolean isBlock = standaloneImage || assetType.equals("video") && blockLevel;
            // Built from asset- and the list size before adding, so ids follow discovery order.
            String id = HashUtils.appendNumber(assets.size(), "asset-");
            String urlAttribute = node.getAttribute("url");
            String url = urlAttribute == null ? "" : urlAttribute;
            String alt = StringsKt.trim(extractText(node)).toString();
            String titleAttribute = node.getAttribute("title");
            String title = titleAttribute == null ? "" : titleAttribute;
            // Display stays block only when the asset is block and the container is block; a
            // non-block asset in a block container is inline, and in any other container display
            // takes the container's name.
            String display = "block";
            if (!isBlock || !childContainer.equals("block")) {
                if (childContainer.equals("block")) {
                    display = "inline";
                } else {
                    display = childContainer;
                }
            }
            // A standalone image takes its paragraph's path, so the asset points at the paragraph
            // rather than at the image node.
            String assetPath = standaloneImage ? parentPath : path;
            MarkdownAsset asset = new MarkdownAsset(id, assetType, url, alt, title, display, isBlock, assetPath);
            assets.add(asset);
            assetsByNode.put(node, asset);
        }
        Iterator<MarkdownASTNode> iterator = node.getChildren().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            MarkdownASTNode child = iterator.next();
            int nextIndex = index + 1;
            // index can only be negative after int overflow, and then Kotlin's overflow error is
            // thrown.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // For a node at path p, the third child gets p.2, and p becomes that child's
            // parentPath.
            String childPath = path + "." + index;
            // A child counts as inside a block paragraph only when this node is a Paragraph that
            // was itself reached at block level.
            boolean childInBlockParagraph = node.getType() == MarkdownASTNode.NodeType.Paragraph && blockLevel;
            collectAssets(root, assets, assetsByNode, child, node, childContainer, childPath, path, childBlockLevel, childInBlockParagraph);
            index = nextIndex;
        }
    }
}
