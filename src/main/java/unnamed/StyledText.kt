package unnamed

/** A text as the text-field helpers read it: its [plainText] and parts of it. */
class StyledText(@JvmField val plainText: String) {
    fun subSequence(start: Int, end: Int): StyledText = StyledText(plainText.substring(start, end))

    override fun equals(other: Any?): Boolean = other is StyledText && other.plainText == plainText

    override fun hashCode(): Int = plainText.hashCode()

    override fun toString(): String = plainText
}
