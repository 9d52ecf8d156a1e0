// Stand-in for expo-updates' reload screen options, as JavaScript sets them; a null field takes its default.
package expo.modules.updates.reloadscreen

enum class ImageResizeMode { CONTAIN, COVER, CENTER, STRETCH }

enum class SpinnerSize { SMALL, MEDIUM, LARGE }

class SpinnerOptions(val enabled: Boolean? = null, val color: String? = null, val size: SpinnerSize? = null)

class ReloadScreenOptions(
  val backgroundColor: String? = null,
  val image: String? = null,
  val imageResizeMode: ImageResizeMode? = null,
  val imageFullScreen: Boolean? = null,
  val fade: Boolean? = null,
  val spinner: SpinnerOptions? = null,
)
