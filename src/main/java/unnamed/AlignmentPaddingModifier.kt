/*
 * Provides a Compose modifier that pads content relative to an alignment line. paddingFromLine
 * wraps the line and the two padding values in a node element. On create and on every update, the
 * element copies the same three values onto its AlignmentPaddingNode, so the node always mirrors
 * the latest element.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.ModifierNodeElement

private class AlignmentPaddingModifier(
    val alignmentLine: AlignmentLine,
    val before: Float,
    val after: Float,
) : ModifierNodeElement<AlignmentPaddingNode>() {
    init {
        // NaN passes this check because it means no padding on that side. A negative value throws
        // IllegalArgumentException as soon as the element is built.
        require(
            (before >= 0f || before.isNaN()) &&
                (after >= 0f || after.isNaN())
        ) {
            "Padding from alignment line must be a non-negative number"
        }
    }

    override fun create() =
        AlignmentPaddingNode().also {
            it.alignmentLine = alignmentLine
            it.before = before
            it.after = after
        }

    override fun update(node: AlignmentPaddingNode) {
        node.alignmentLine = alignmentLine
        node.before = before
        node.after = after
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignmentPaddingModifier ?: return false
        // The floats are compared with compareTo, so two NaN paddings count as equal, where ==
        // would call them different. hashCode is built from the same three fields so the two
        // methods stay consistent.
        return this.alignmentLine == otherModifier.alignmentLine &&
            this.before.compareTo(otherModifier.before) == 0 &&
            this.after.compareTo(otherModifier.after) == 0
    }

    override fun hashCode(): Int =
        (alignmentLine.hashCode() * 31 + before.hashCode()) * 31 + after.hashCode()
}

/** Padding from [alignmentLine]: [before] and [after] it, in dp (NaN: none on that side). */
fun Modifier.paddingFromLine(alignmentLine: AlignmentLine, before: Float, after: Float): Modifier =
    this.then(AlignmentPaddingModifier(alignmentLine, before, after))
