package unnamed

/**
 * Runs [block] with an action wrapping this scope and stores the returned value in [target].
 */
suspend fun FloatScope.createFloatAction(target: FloatHolder, block: FloatBlock, config: FloatConfig, value: Float) {
    val action = FloatAction(config, 2, this)
    // The block's result overwrites target.value; nothing else is written back.
    target.value = block(action, value)
}
