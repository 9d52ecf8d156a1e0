package unnamed

/** The outcome of a finished sign-in or sign-up. */
interface AuthResult
