package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

object FocusRequesterModifiers {
    /** [modifier] with the focus requester [holder] keeps (made and kept there the first time). */
    @JvmStatic
    fun withStateHolder(modifier: Modifier, holder: StateHolder): Modifier {
        val requester = holder.value as? FocusRequester ?: FocusRequester().also { holder.setValue(it) }
        return modifier.focusRequester(requester)
    }
}
