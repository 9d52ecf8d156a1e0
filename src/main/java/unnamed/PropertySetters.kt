package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString

/** The semantics setters the app's composables call, on Compose's own semantics properties. */
object PropertySetters {
    /** The properties set through their key (see [PropertyKeys]). */
    @JvmField
    val properties: Array<PropertyRef> = arrayOf(PropertyRef(PropertyKeys.stringKey))

    @JvmStatic
    fun setPrimaryText(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.stateDescription = value
    }

    @JvmStatic
    fun setSecondaryText(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** 0 is a polite live region, 1 an assertive one. */
    @JvmStatic
    fun setLevel(receiver: SemanticsPropertyReceiver, level: Int) {
        receiver.liveRegion = if (level == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }

    @JvmStatic
    fun setAmount(receiver: SemanticsPropertyReceiver, value: Float) {
        receiver.traversalIndex = value
    }

    @JvmStatic
    fun setRichText(receiver: SemanticsPropertyReceiver, value: RichText) {
        receiver.text = AnnotatedString(value.text)
    }

    /** The role by Compose's numbering: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. */
    @JvmStatic
    fun setKind(receiver: SemanticsPropertyReceiver, kind: Int) {
        receiver.role = when (kind) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }

    @JvmStatic
    fun mark(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
