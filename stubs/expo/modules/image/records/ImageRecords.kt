// Stand-ins for expo-image's prop records (cache policy, decode format, content position,
// transition, one source of an image) and the onLoad event it sends.
package expo.modules.image.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

enum class CachePolicy { NONE, DISK, MEMORY, MEMORY_AND_DISK }

enum class DecodeFormat { ARGB_8888, RGB_565 }

class ContentPosition

class ImageTransition

class SourceMap

// What onLoad sends: where the image came from ("none", "disk", "memory") and its source.
class ImageLoadEvent(@Field val cacheType: String, @Field val source: ImageSource) : Record

class ImageSource(
  @Field val url: String,
  @Field val width: Int,
  @Field val height: Int,
  @Field val mediaType: String?,
  @Field val isAnimated: Boolean
) : Record
