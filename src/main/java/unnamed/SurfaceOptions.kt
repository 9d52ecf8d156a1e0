/*
 * Holds five popup window settings and turns them into Compose PopupProperties on request.
 */
package unnamed

import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

/** The window properties of a popup. */
class SurfaceOptions(
    private val focusable: Boolean,
    private val dismissOnBackPress: Boolean,
    private val dismissOnClickOutside: Boolean,
    private val securePolicy: SecureFlagPolicy,
    private val excludeFromSystemGesture: Boolean,
) {
    /**
     * Each call builds a new PopupProperties. The arguments are passed by position in the
     * constructor's order, so reordering them would mix up the booleans.
     */
    fun toProperties(): PopupProperties =
        PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside, securePolicy, excludeFromSystemGesture)
}
