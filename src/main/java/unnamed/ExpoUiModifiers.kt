package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import expo.modules.ui.BackgroundParams
import expo.modules.ui.HeightParams

/** expo-ui's modifier makers, from the parameters JavaScript sends with their "$type" ([ThemeDefaults.ENTRIES]). */
object ExpoUiModifiers {
    /** "background": the content drawn on [BackgroundParams.color] (an ARGB number or a colour string). */
    @JvmStatic
    fun background(params: Map<*, *>): Modifier {
        val record = BackgroundParams()
        record.color = when (val color = params["color"]) {
            is Number -> android.graphics.Color.valueOf(color.toInt())
            is String -> android.graphics.Color.valueOf(android.graphics.Color.parseColor(color))
            else -> null
        }
        return record.color?.let { Modifier.background(Color(it.toArgb())) } ?: Modifier
    }

    /** "height": the content [HeightParams.height] dp high. */
    @JvmStatic
    fun height(params: Map<*, *>): Modifier {
        val record = HeightParams()
        record.height = (params["height"] as? Number)?.toInt()
        return record.height?.let { Modifier.height(it.dp) } ?: Modifier
    }
}
