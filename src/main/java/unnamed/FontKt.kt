package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import com.facebook.react.bridge.ReactApplicationContext

object FontKt {
    /** The font family [name] gives: a generic family, else the system's typeface of that name; null for none. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fontFamily(context: ReactApplicationContext, name: String?): FontFamily? = when (name) {
        null -> null
        "serif" -> FontFamily.Serif
        "sans-serif" -> FontFamily.SansSerif
        "monospace" -> FontFamily.Monospace
        "cursive" -> FontFamily.Cursive
        else -> FontFamily(Typeface.create(name, Typeface.NORMAL))
    }
}
