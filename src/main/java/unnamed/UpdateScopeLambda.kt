package unnamed

import androidx.compose.ui.Modifier

/** Kind 2: recomposes AuthScreens.AuthNavHost with the arguments it last ran with. */
class UpdateScopeLambda(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
    private val authState: AuthState,
    private val scaffoldModifier: Modifier,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        AuthScreens.AuthNavHost(modifier, authState, scaffoldModifier, composer, changed or 1)
    }
}
