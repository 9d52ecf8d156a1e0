package unnamed

/** A loader registry's entries, by the model class each serves, in the order they were added. */
class ModelEntries {
    @JvmField
    val factoryMap: MutableMap<Class<*>, RegistryEntry> = LinkedHashMap()
}
