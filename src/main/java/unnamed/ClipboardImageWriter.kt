package unnamed

import android.content.Context
import android.graphics.Bitmap
import expo.modules.clipboard.ImageFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/** Writes a clipboard image to a new file in the app's cache, compressed in the given format. */
object ClipboardImageWriter {
  @JvmStatic
  suspend fun writeImage(context: Context, bitmap: Bitmap, format: ImageFormat): File = withContext(Dispatchers.IO) {
    val compressFormat = when (ClipboardImageFormatMap.`$SwitchMap$expo$modules$clipboard$ImageFormat`[format.ordinal]) {
      1 -> Bitmap.CompressFormat.JPEG
      2 -> Bitmap.CompressFormat.PNG
      else -> throw IllegalArgumentException("Unsupported image format $format")
    }
    val directory = File(context.cacheDir, "Clipboard").apply { mkdirs() }
    val file = File.createTempFile("clipboard-", "." + format.name.lowercase(), directory)
    BufferedOutputStream(FileOutputStream(file)).use { stream -> bitmap.compress(compressFormat, 100, stream) }
    file
  }
}
