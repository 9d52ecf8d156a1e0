package unnamed

/** Makes the loaders of a registry entry. */
interface EntryFactory
