package unnamed

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Draws on a [DrawCache]'s canvas. Offsets and sizes pack float bits (x or width high); [defaults]
 * marks the arguments left out, as Compose's draw calls do: 8 alpha (1 then), 64 the blend mode,
 * which when given is the clear mode that wipes the pixels.
 */
object DrawUtils {
    @JvmStatic
    fun drawRect(cache: DrawCache, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits(size.toInt())
        cache.drawParams.canvas.canvas.drawRect(left, top, right, bottom, paint(color, alpha, defaults))
    }

    /** A circle of [radius] around [center]. */
    @JvmStatic
    fun drawImageRect(cache: DrawCache, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) {
        val x = Float.fromBits((center shr 32).toInt())
        val y = Float.fromBits(center.toInt())
        cache.drawParams.canvas.canvas.drawCircle(x, y, radius, paint(color, 1f, defaults or 8))
    }

    private fun paint(color: Long, alpha: Float, defaults: Int): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color(color.toULong()).toArgb()
        if ((defaults and 8) == 0) this.alpha = (alpha * 255).toInt()
        if ((defaults and 64) == 0) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
}
