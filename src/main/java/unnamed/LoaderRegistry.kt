package unnamed

/** The loaders image requests are served by: the model registry's entries. */
class LoaderRegistry(@JvmField val modelRegistry: ModelEntries)
