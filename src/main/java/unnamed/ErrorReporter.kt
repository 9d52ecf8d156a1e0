package unnamed

/** Where the sign-in client reports a failed call. */
fun interface ErrorReporter {
    fun report(event: ErrorEvent)
}
