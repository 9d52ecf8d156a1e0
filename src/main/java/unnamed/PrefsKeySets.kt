package unnamed

/** Key sets of the shared-preferences migration gate. */
object PrefsKeySets {
    /** Stands for every key: a gate given this very set counts any stored preference. */
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
