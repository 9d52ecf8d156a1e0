package unnamed

/**
 * Coroutine body run for a [ProgressHost]. Variant 0 snaps the animation to the enabled state,
 * 1 snaps it to the current progress unless it is running, any other value runs the animation
 * for the enabled or disabled state.
 */
class AnimateProgressJob(
    private val owner: ProgressHost,
    private val variant: Int,
) {

    suspend fun run() {
        when (variant) {
            0 -> owner.animator.animation.snapTo(if (owner.isEnabled) 1f else 0f)
            1 -> if (!owner.animator.animation.isRunning) {
                // Progress is normalised by maxProgress, e.g. 30 of 120 snaps to 0.25; a running
                // animation is left alone rather than cut short.
                owner.animator.animation.snapTo(owner.progress.currentValue() / owner.maxProgress())
            }
            else -> if (!owner.isEnabled) {
                owner.animateWhenDisabled()
            } else {
                owner.animateWhenEnabled()
            }
        }
    }
}
