package unnamed

/** Reads a result kept as its value or a ResultFailure. */
object ResultValues {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}
