package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/** Reads a whole file off the main thread. */
class FileLoader(val file: File) {
  companion object {
    @JvmStatic
    suspend fun read(owner: FileLoader): ByteArray = withContext(Dispatchers.IO) {
      FileInputStream(owner.file).use { it.readBytes() }
    }
  }
}
