// Stand-in for react-native-enriched-markdown's MarkdownASTNode, which is not served in a form that
// builds here: the kinds of node a parsed Markdown document holds.
package com.swmansion.enriched.markdown.parser;

public final class MarkdownASTNode {
    public enum NodeType {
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
        Spoiler
    }
}
