package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier

typealias cm6 = IntrinsicSize

/** The intrinsic size node ([variant] 0: width): the intrinsic size [C0] it takes, and [D0] whether incoming constraints are enforced. */
class zl6(val variant: Int) : Modifier.Node() {
    var C0: cm6 = cm6.Min
    var D0 = false
}
