package unnamed

/** One loader registry entry: the model class and the factory of its loaders. */
class RegistryEntry(@JvmField val modelClass: Class<*>, @JvmField val factory: EntryFactory)
