package unnamed

/** A float that a lambda and its caller share and update (Ref.FloatRef). */
class FloatHolder {
    @JvmField
    var value = 0f
}
