package unnamed

/** What the sign-in client keeps in its secure storage. */
enum class StorageKey { DEVICE_TOKEN }
