package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The sign-in sheet's content. The sign-in service's own sheet is not rebuilt: this stand-in shows
 * the title of its [mode] with [modifier].
 */
class SignInSheetContent(
    private val flow: AuthFlow?,
    private val modifier: androidx.compose.ui.Modifier,
    private val fontFamily: Boolean,
    private val glassEffect: (() -> Any?)?,
    private val mode: AuthMode,
    private val onSuccess: ((Any?, Any?) -> Any?)?,
    private val onDismiss: Boolean,
    private val expanded: Boolean,
    private val colorScheme: (() -> Any?)?,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, changed: Int) {
        val title = when (mode) {
            AuthMode.SignIn -> "Sign in"
            AuthMode.SignUp -> "Sign up"
            AuthMode.SignInOrUp -> "Sign in or sign up"
        }
        val content: @Composable () -> Unit = { Text(title, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
