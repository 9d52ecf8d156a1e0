package unnamed

/** Composable contents that show nothing. */
object NoOpLambdas {
    /** A route's content (scope, back stack entry, composer, changed) that shows nothing. */
    @JvmField
    val EMPTY: (Any?, Any?, Any?, Any?) -> Unit = { _, _, _, _ -> }
}
