// Stand-in for expo-ui's floating action button props, as JavaScript sets them: the variant (size), the
// container colour, whether an extended button shows its text, and the button's modifiers.
package expo.modules.ui.button

import android.graphics.Color

class FloatingActionButtonProps {
  enum class Variant { SMALL, MEDIUM, LARGE, EXTENDED }

  var variant: Variant = Variant.MEDIUM

  var containerColor: Color? = null

  var expanded: Boolean = true

  var modifiers: List<Any?>? = null
}
