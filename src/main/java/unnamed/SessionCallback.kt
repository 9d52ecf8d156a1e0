package unnamed

/** Called when the app comes to the foreground: a start still current takes on the kept state again. */
class SessionCallback(
    private val controller: SessionController,
    @Suppress("UNUSED_PARAMETER") id: Int,
    private val snapshot: SessionSnapshot,
) : () -> Unit {
    override fun invoke() {
        synchronized(controller) {
            if (snapshot.generation == controller.generation && controller.active) {
                controller.applyState(AuthManager.currentState())
            }
        }
    }
}
