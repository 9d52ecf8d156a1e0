package unnamed

import expo.modules.updates.reloadscreen.ImageResizeMode

/** The reload screen as shown: its options with the defaults filled in. */
data class ReloadScreenConfig(
    val backgroundColor: Int,
    val image: String?,
    val imageResizeMode: ImageResizeMode,
    val imageFullScreen: Boolean,
    val fade: Boolean,
    val spinner: SpinnerConfig,
)
