package unnamed;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Collects the handler for each kind of Markdown node; a later handler replaces an earlier one. */
public final class NodeHandlerMapBuilder {
    private final EnumMap<MarkdownASTNode.NodeType, Object> handlers = new EnumMap<>(MarkdownASTNode.NodeType.class);

    public void put(MarkdownASTNode.NodeType type, Object handler) {
        handlers.put(type, handler);
    }

    public Map<MarkdownASTNode.NodeType, Object> build() {
        return Collections.unmodifiableMap(new EnumMap<>(handlers));
    }
}
