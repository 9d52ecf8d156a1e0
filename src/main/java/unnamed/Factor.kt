package unnamed

/** The factor a verification step asks for. */
enum class Factor { FIRST_FACTOR, SECOND_FACTOR }
