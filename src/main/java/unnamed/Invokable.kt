package unnamed

// Function0 under another name.
typealias Invokable = () -> Any?
