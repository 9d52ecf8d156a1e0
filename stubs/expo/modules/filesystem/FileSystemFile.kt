// Stand-in for expo-file-system: a file path.
package expo.modules.filesystem

import java.io.File

class FileSystemFile(file: File) : FileSystemPath(file)
