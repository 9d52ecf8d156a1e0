/*
 * Gives each MarkdownASTNode.NodeType a small case number, so that a switch on an int can branch
 * by node type. The array is indexed by the enum's ordinal. Ordinals not set here keep Java's
 * default 0, which no case handles.
 */
package unnamed;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;

/** The cases of MarkdownAssetCollector's switches for each node type; 0 for the others. */
public final class MarkdownNodeTypeMappings {
    /**
     * Sized by values().length, so every NodeType ordinal has a slot, including types added to the
     * enum later.
     */
    public static final int[] $SwitchMap$com$swmansion$enriched$markdown$parser$MarkdownASTNode$NodeType =
            new int[MarkdownASTNode.NodeType.values().length];

    static {
        int[] map = $SwitchMap$com$swmansion$enriched$markdown$parser$MarkdownASTNode$NodeType;
        // Looked up as map[type.ordinal()]: for example, a Table node gives 1 and a Link node
        // gives 8.
        map[MarkdownASTNode.NodeType.Table.ordinal()] = 1;
        map[MarkdownASTNode.NodeType.UnorderedList.ordinal()] = 2;
        map[MarkdownASTNode.NodeType.OrderedList.ordinal()] = 3;
        map[MarkdownASTNode.NodeType.Blockquote.ordinal()] = 4;
        map[MarkdownASTNode.NodeType.Admonition.ordinal()] = 5;
        map[MarkdownASTNode.NodeType.Image.ordinal()] = 6;
        map[MarkdownASTNode.NodeType.Video.ordinal()] = 7;
        map[MarkdownASTNode.NodeType.Link.ordinal()] = 8;
    }

    private MarkdownNodeTypeMappings() {
    }
}
