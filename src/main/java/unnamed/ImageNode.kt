package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

typealias TKey = Any
typealias TDefaultEquals = ContentScale
typealias TFetch = Any

/** The image node: the request key, its content scale and the params its image is fetched with. */
class ImageNode(var modifierKey: TKey?, var contentScale: TDefaultEquals, var modifierParams: TFetch) : Modifier.Node()
