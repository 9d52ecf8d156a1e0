package unnamed

import androidx.compose.foundation.gestures.DragScope

typealias FloatScope = DragScope
typealias FloatBlock = suspend (FloatAction, Float) -> Float

/** Drags [scope] by the distance it is given ([variant] 2), for a sheet configured by [config]. */
class FloatAction(val config: FloatConfig, val variant: Int, val scope: FloatScope) : (Float) -> Unit {
    override fun invoke(delta: Float) = scope.dragBy(delta)
}
