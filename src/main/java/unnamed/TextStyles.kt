package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose text styles from packed values: colours as Color's value, sizes as sp units (type bits, then the float's bits). */
object TextStyles {
    private const val SP = 0x1_0000_0000L

    @JvmField
    val UNSPECIFIED: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL

    @JvmStatic
    fun sp(value: Float): Long = SP or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    /** The style; an unspecified part (colour 16, no sp unit, alignment Int.MIN_VALUE) stays unspecified. */
    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long): TextStyle =
        TextStyle(
            color = Color(color.toULong()),
            fontSize = unit(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = unit(letterSpacing),
            textAlign = if (textAlign == Int.MIN_VALUE) TextAlign.Unspecified else TextAlign.values()[textAlign - 1],
            lineHeight = unit(lineHeight),
        )

    private fun unit(packed: Long): TextUnit =
        if ((packed and 0xff_0000_0000L) == SP) java.lang.Float.intBitsToFloat(packed.toInt()).sp else TextUnit.Unspecified
}
