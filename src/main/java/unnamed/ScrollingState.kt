package unnamed

// The scroll state of a scrollable.
typealias ScrollingState = androidx.compose.foundation.ScrollState
