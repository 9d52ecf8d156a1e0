package unnamed

/** Where the sign-in client reports a failed call; [report] with a message reports a broken precondition of the layout code. */
fun interface ErrorReporter {
    fun report(event: ErrorEvent)

    companion object {
        /** Throws IllegalStateException with the message. */
        @JvmStatic
        fun report(message: String): Nothing = throw IllegalStateException(message)
    }
}
