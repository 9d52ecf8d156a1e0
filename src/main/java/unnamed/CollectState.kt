package unnamed

/** What a collection has forwarded so far: the last value. */
class CollectState {
    @JvmField
    var last: Any? = null
}
