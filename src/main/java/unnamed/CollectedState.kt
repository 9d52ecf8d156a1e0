package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The items collected so far, in Compose state so that what shows them recomposes. */
class CollectedState {
    var items: List<Any?> by mutableStateOf(emptyList())
}
