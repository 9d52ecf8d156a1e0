package unnamed

import androidx.compose.ui.graphics.Color

/** Compose colours as the Java drawing code passes them (a Color's packed value). */
object Colors {
    /** Black, which drawing in the clear blend mode wipes with. */
    @JvmField
    val CLEAR: Long = Color.Black.value.toLong()
}
