package unnamed

/** A LaunchCollector's load settings by name, handed to its loader with each request. */
typealias Config = Map<String, Any?>
