package unnamed

// The options the sign-in client was started with, under the name ImageLoadCoroutine.kt gives them.
typealias SessionSource = ClerkConfigurationOptions
