// Stand-in for react-native-enriched-markdown's MarkdownASTNode, which is not served in a form that
// builds here: a parsed Markdown node, with its kind, text, attributes (url, title, …), children and
// the image data set on an image node.
package com.swmansion.enriched.markdown.parser

import unnamed.ImageAttributes

data class MarkdownASTNode(
    val type: NodeType,
    val content: String = "",
    val attributes: Map<String, String> = emptyMap(),
    val children: List<MarkdownASTNode> = emptyList(),
    val image: ImageAttributes? = null,
) {
    fun getAttribute(name: String): String? = attributes[name]

    enum class NodeType {
        Paragraph,
        Heading,
        Blockquote,
        Admonition,
        CodeBlock,
        UnorderedList,
        OrderedList,
        ListItem,
        Text,
        Link,
        Strong,
        Emphasis,
        Strikethrough,
        Underline,
        Superscript,
        Subscript,
        Highlight,
        Code,
        Image,
        LineBreak,
        SoftBreak,
        ThematicBreak,
        BlankLine,
        Spoiler,
        Table,
        Video,
    }
}
