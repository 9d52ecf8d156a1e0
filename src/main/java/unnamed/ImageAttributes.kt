package unnamed

/** The image data set on a Markdown image node: its cached local file and height; empty when none. */
data class ImageAttributes(
  val localPath: String = "",
  val height: Float = 0f,
)
