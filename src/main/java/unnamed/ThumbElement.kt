/*
 * A modifier element that configures a ThumbNode with an interaction source, a checked flag and an
 * animation spec. create sets both initial values to NaN. update copies the fields and invalidates
 * the node when checked flips. It also builds each missing Animatable from its initial value once
 * that value is no longer NaN. equals and hashCode cover all three fields, so Compose calls update
 * only when one of them differs.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class ThumbElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: ThumbAnimationSpec,
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode = ThumbNode().also { node ->
        node.interactionSource = interactionSource
        node.checked = checked
        node.animationSpec = animationSpec
        node.firstInitialValue = Float.NaN
        node.secondInitialValue = Float.NaN
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // Compared before the assignment below, since the old value is lost after it. For example,
        // false to true invalidates and true to true does not.
        if (node.checked != checked) {
            Invalidation.invalidate(node)
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // Each Animatable is created at most once, because a non-null one is kept. A NaN initial
        // value leaves it null until that value is no longer NaN.
        if (node.secondAnimatable == null && !node.secondInitialValue.isNaN()) {
            node.secondAnimatable = Animatables.fromValue(node.secondInitialValue)
        }
        if (node.firstAnimatable == null && !node.firstInitialValue.isNaN()) {
            node.firstAnimatable = Animatables.fromValue(node.firstInitialValue)
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ThumbElement -> false
        interactionSource != other.interactionSource -> false
        checked != other.checked -> false
        animationSpec != other.animationSpec -> false
        else -> true
    }

    /**
     * Combines the same three fields that equals compares, using the usual multiplier of 31.
     */
    override fun hashCode(): Int = ((interactionSource.hashCode() * 31 + checked.hashCode()) * 31 + animationSpec.hashCode())

    override fun toString(): String =
        "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
}

/** A switch's thumb, [checked] or not, animated by [animationSpec]. */
fun Modifier.thumb(interactionSource: InteractionSource, checked: Boolean, animationSpec: ThumbAnimationSpec): Modifier =
    this.then(ThumbElement(interactionSource, checked, animationSpec))
