package unnamed

import androidx.compose.ui.graphics.Color

/** Packs an ARGB int into a Compose colour's value. */
object ColorPacker {
    @JvmStatic
    fun pack(argb: Int): Long = Color(argb).value.toLong()
}
