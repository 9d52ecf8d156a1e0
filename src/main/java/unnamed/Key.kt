package unnamed

/** A key of two string parts, which [LayoutComposables.toCompositeKey] joins into one. */
interface Key
