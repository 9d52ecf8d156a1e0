package unnamed

/** A way of signing in that the user can turn on or off. */
enum class AuthMethod { PASSKEY }
