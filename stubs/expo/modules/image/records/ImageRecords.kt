// Stand-ins for expo-image's prop records: cache policy, decode format, content position,
// transition and one source of an image.
package expo.modules.image.records

enum class CachePolicy { NONE, DISK, MEMORY, MEMORY_AND_DISK }

enum class DecodeFormat { ARGB_8888, RGB_565 }

class ContentPosition

class ImageTransition

class SourceMap
