package unnamed

/** Tags a client sync that the app asked for itself, so that it can be told from the automatic ones. */
object ManualClientSyncRequest
