// Stand-ins for expo-image's enums that its props take: how an image fits its view, and how soon it loads.
package expo.modules.image.enums

enum class ContentFit { Contain, Cover, Fill, None, ScaleDown }

enum class Priority { LOW, NORMAL, HIGH }
