package unnamed

import android.content.Context

/**
 * Opens the named shared preferences when first asked for them. [kind] is the loader's case; case
 * 2 is the private preferences file of the given name.
 */
class PrefsLoader(val context: Context, val kind: Int, val name: String) : () -> Any? {
    override fun invoke(): Any? = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
