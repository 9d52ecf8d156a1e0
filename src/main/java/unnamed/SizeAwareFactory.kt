package unnamed

import android.util.Size

/** A loader factory that is told the size each remote image was shown at, by its URL. */
open class SizeAwareFactory : EntryFactory {
    @JvmField
    val sizes: MutableMap<String, Size> = HashMap()

    fun recordSize(width: Int, height: Int, url: String) {
        sizes[url] = Size(width, height)
    }
}
