package unnamed

/** The phases a Store goes through. */
enum class Phase {
    INITIALIZATION,
}
