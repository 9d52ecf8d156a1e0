package unnamed

import androidx.compose.ui.Modifier

/** Recomposes AuthScreens.UserBanner with the arguments it last ran with. */
class ProfileUpdater(
    private val changed: Int,
    private val authConfig: Boolean,
    private val kind: Int,
    private val modifier: Modifier,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        AuthScreens.UserBanner(modifier, authConfig, composer, changed or 1)
    }
}
