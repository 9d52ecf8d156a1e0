package unnamed

/** A value that a lambda and its caller share and update (Ref.ObjectRef). */
class ObjectHolder<T>(@JvmField var value: T)
