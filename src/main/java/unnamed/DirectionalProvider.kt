package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A selection handle's semantics: which handle it is, where it points and whether it is the left one. */
class DirectionalProvider(
    private val offsetProvider: OffsetProvider,
    private val isStartHandle: Boolean,
    private val isLeft: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[HandleInfo] = Info(isStartHandle, offsetProvider.provide(), isLeft)
    }

    data class Info(val isStartHandle: Boolean, val position: Long, val isLeft: Boolean)

    companion object {
        @JvmField
        val HandleInfo = SemanticsPropertyKey<Info>("SelectionHandleInfo")
    }
}
