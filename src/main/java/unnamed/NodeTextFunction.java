package unnamed;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;

import kotlin.jvm.functions.Function1;

/** Maps a Markdown node to its text (kind 16, the one kind used), for joining a node's children. */
public final class NodeTextFunction implements Function1<MarkdownASTNode, CharSequence> {
    public final int kind;

    public NodeTextFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MarkdownASTNode node) {
        return MarkdownAssetCollector.extractText(node);
    }
}
