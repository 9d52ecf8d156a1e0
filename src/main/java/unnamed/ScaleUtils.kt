package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object ScaleUtils {
    /** [modifier] with the semantics that [properties] sets, merged with its descendants' when [mergeDescendants]. */
    @JvmStatic
    fun withProperties(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
