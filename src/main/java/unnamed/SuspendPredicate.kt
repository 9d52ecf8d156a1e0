package unnamed

/** A test that may suspend, run on a value before a migration opens. */
typealias SuspendPredicate = suspend (Any?) -> Boolean
