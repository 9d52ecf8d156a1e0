package unnamed

/** A factor that a sign-in or a verification is attempted with (a code, a password, …). */
interface VerificationFactor
