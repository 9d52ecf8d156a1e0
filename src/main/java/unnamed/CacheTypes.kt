package unnamed

import com.bumptech.glide.load.DataSource

/** Which cache an image came from, as expo-image's onLoad reports it (the name in lower case). */
enum class CacheTypes {
    NONE,
    DISK,
    MEMORY;

    companion object converter {
        @JvmStatic
        fun fromDataSource(source: DataSource): CacheTypes = when (source) {
            DataSource.MEMORY_CACHE -> MEMORY
            DataSource.DATA_DISK_CACHE, DataSource.RESOURCE_DISK_CACHE -> DISK
            else -> NONE
        }
    }
}
