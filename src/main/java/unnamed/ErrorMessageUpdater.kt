package unnamed

/** Recomposes AuthScreens.ShowMessage with the arguments it last ran with. */
class ErrorMessageUpdater(private val message: String, private val changed: Int) : ComposableBlock {
    override fun invoke(composer: ComposerApi, force: Int) {
        AuthScreens.ShowMessage(message, composer, changed or 1)
    }
}
