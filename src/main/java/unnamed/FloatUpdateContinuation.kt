package unnamed

/**
 * Runs [block] with an action wrapping this scope and stores the returned value in [target].
 */
suspend fun FloatScope.createFloatAction(target: FloatHolder, block: FloatBlock, config: FloatConfig, value: Float) {
    val action = FloatAction(config, 2, this)
    // The block's result overwrites target.x; nothing else is written back.
    target.x = block(action, value)
}
