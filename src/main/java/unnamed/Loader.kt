package unnamed

/** Loads the value a LaunchCollector's request asks for, with the current options and config. */
fun interface Loader {
    suspend fun load(request: Any?, options: Any?, config: Config): Any?
}
