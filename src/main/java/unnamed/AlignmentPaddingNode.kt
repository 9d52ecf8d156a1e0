package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine

/** The padding from [alignmentLine] that its element gives it: [before] and [after], in dp (NaN: none). */
class AlignmentPaddingNode : Modifier.Node() {
    lateinit var alignmentLine: AlignmentLine
    var before = Float.NaN
    var after = Float.NaN
}
