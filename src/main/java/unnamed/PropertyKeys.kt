package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics keys the app sets directly. */
object PropertyKeys {
    @JvmField
    val stringKey: SemanticsPropertyKey<String> = SemanticsProperties.TestTag
}
