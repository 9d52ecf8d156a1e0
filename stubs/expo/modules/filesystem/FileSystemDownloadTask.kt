// Stand-in for expo-file-system: a download that JavaScript started, holding its HTTP call (X) so
// that it can be cancelled; every download runs on the one shared client (w0).
package expo.modules.filesystem

import okhttp3.Call
import okhttp3.OkHttpClient

class FileSystemDownloadTask {
  @Volatile var X: Call? = null

  companion object {
    @JvmField val w0 = OkHttpClient()
  }
}
