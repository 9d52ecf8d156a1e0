package unnamed

/** A text field's value: its [text] and its [selection], packed as in [TextRanges]. */
class EditorValue(@JvmField val text: StyledText, @JvmField val selection: Long)
