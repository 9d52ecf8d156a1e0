package unnamed

// The sign-in client's state under the name ImageLoadCoroutine.kt gives it: the start-up holds it
// while it checks the generation and applies the kept state.
typealias SessionController = ClerkState
