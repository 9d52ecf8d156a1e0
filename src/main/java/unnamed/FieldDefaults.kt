/*
 * Looks up a Material 3 theme shape by a numeric token, reading MaterialTheme.shapes through the
 * Composer that the ComposerImpl wrapper holds.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object FieldDefaults {
    /** The theme's shape for a shape token: 1 extra large, 7 large, 12 medium. */
    @JvmStatic
    fun defaultFieldModifier(composer: ComposerApi, token: Int): Shape {
        val shapes = readShapes((composer as ComposerImpl).composer)
        // Any other token, for example 3, throws IllegalArgumentException.
        return when (token) {
            1 -> shapes.extraLarge
            7 -> shapes.large
            12 -> shapes.medium
            else -> throw IllegalArgumentException("Unknown shape token $token")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readShapes(composer: Composer): androidx.compose.material3.Shapes {
        var shapes: androidx.compose.material3.Shapes? = null
        // At run time a composable lambda takes the Composer and a changed int, so the cast on the
        // next line lets it be called with changed 0; the call stores the theme's shapes in the
        // local variable.
        val read: @androidx.compose.runtime.Composable () -> Unit = { shapes = MaterialTheme.shapes }
        (read as Any as (Composer, Int) -> Unit)(composer, 0)
        return shapes!!
    }
}
