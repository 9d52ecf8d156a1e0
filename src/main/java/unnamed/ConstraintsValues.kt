/*
 * Gives Java callers the Compose Constraints accessors, the copy with per-bound defaults, and
 * construction and clamping. Each function only forwards to Compose's own members, turning the
 * caller's defaults bit mask into the bound that is kept.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Compose Constraints, packed in a long, for Java callers, which can't call the value class's members. */
object ConstraintsValues {
    @JvmStatic @JvmName("hasBoundedWidth")
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic @JvmName("hasBoundedHeight")
    fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    @JvmStatic @JvmName("hasFixedWidth")
    fun hasFixedWidth(constraints: Constraints): Boolean = constraints.hasFixedWidth

    @JvmStatic @JvmName("hasFixedHeight")
    fun hasFixedHeight(constraints: Constraints): Boolean = constraints.hasFixedHeight

    @JvmStatic @JvmName("minWidth")
    fun minWidth(constraints: Constraints): Int = constraints.minWidth

    @JvmStatic @JvmName("minHeight")
    fun minHeight(constraints: Constraints): Int = constraints.minHeight

    /**
     * An unbounded max reads as Constraints.Infinity, so check hasBoundedWidth or hasBoundedHeight
     * before doing arithmetic with it.
     */
    @JvmStatic @JvmName("maxWidth")
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic @JvmName("maxHeight")
    fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

    /** A copy with these bounds; bits 0 to 3 of [defaults] keep the given constraints' minWidth, maxWidth, minHeight, maxHeight. */
    @JvmStatic @JvmName("copy")
    fun copy(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
        constraints.copy(
            if (defaults and 1 != 0) constraints.minWidth else minWidth,
            if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
            if (defaults and 4 != 0) constraints.minHeight else minHeight,
            if (defaults and 8 != 0) constraints.maxHeight else maxHeight,
        )
}

/**
 * In create, defaults 10 (bits 2 and 8) with arguments 5, 100, 7, 200 gives minWidth 5, unbounded
 * maxWidth, minHeight 7 and unbounded maxHeight. Constraints rejects a negative minimum or a
 * minimum above its maximum.
 */
object ConstraintsFactory {
    /** New constraints; bits 0 to 3 of [defaults] leave minWidth, maxWidth, minHeight, maxHeight at 0, unbounded, 0, unbounded. */
    @JvmStatic @JvmName("create")
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints = Constraints(
        if (defaults and 1 != 0) 0 else minWidth,
        if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        if (defaults and 4 != 0) 0 else minHeight,
        if (defaults and 8 != 0) Constraints.Infinity else maxHeight,
    )

    /**
     * Clamps into minWidth to maxWidth: width 500 under min 0 and max 300 gives 300.
     */
    @JvmStatic @JvmName("constrainWidth")
    fun constrainWidth(width: Int, constraints: Constraints): Int = constraints.constrainWidth(width)

    @JvmStatic @JvmName("constrainHeight")
    fun constrainHeight(height: Int, constraints: Constraints): Int = constraints.constrainHeight(height)
}
