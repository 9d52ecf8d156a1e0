package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale

/**
 * A selection handle's icon (kind 0): the handle image of half the icon's width as radius, tinted
 * in the handle colour and mirrored for a left handle, drawn over the content while [iconVisible].
 */
class ScrimDraw(private val iconVisible: () -> Boolean, private val isLeft: Boolean, private val kind: Int) {
    fun build(scope: CacheDrawScope, handleColor: Color): DrawResult {
        val size = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        val image = LayoutComposables.drawBlurredShadow(DrawScope(null, size, scope.layoutDirection, null), scope.size.width / 2f)
        val bitmap = image.bitmap.asImageBitmap()
        val tint = ColorFilter.tint(handleColor)
        return scope.onDrawWithContent {
            drawContent()
            if (!iconVisible()) return@onDrawWithContent
            if (isLeft) scale(-1f, 1f) { drawImage(bitmap, colorFilter = tint) } else drawImage(bitmap, colorFilter = tint)
        }
    }
}
