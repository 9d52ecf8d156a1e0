package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

/**
 * Kind 1: the user banner's effect (scope, continuation) for [profile]. The stand-in banner has
 * no sign-in service behind it to tell, so the effect ends at once.
 */
class ProfileLambda(
    private val modifier: Modifier,
    private val profile: UserProfile?,
    private val authConfig: Boolean,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = Unit
}
