package unnamed

import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

/**
 * Relocates this file to [destination] through [FileSystemPath.e0].
 * Default [RelocationOptions] are used when [options] is null.
 */
internal suspend fun FileSystemFile.relocateV0(destination: FileSystemPath, options: RelocationOptions?) {
    // A new RelocationOptions is built on each call with null, so no default instance is shared
    // between relocations.
    val opts = options ?: RelocationOptions()
    // Any exception thrown by e0 reaches the caller unchanged.
    this.e0(destination, opts)
}

/**
 * Relocates this file to [destination] through [FileSystemPath.q0].
 * Default [RelocationOptions] are used when [options] is null.
 */
internal suspend fun FileSystemFile.relocateV1(destination: FileSystemPath, options: RelocationOptions?) {
    val opts = options ?: RelocationOptions()
    this.q0(destination, opts)
}
