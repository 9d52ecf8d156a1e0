package unnamed

/** A flag that a lambda and its caller share and update (Ref.BooleanRef). */
class BooleanHolder {
    @JvmField
    var value = false
}
