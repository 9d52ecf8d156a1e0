// Stand-in for expo-clipboard: the formats an image from the clipboard is written in.
package expo.modules.clipboard

enum class ImageFormat { JPG, PNG }
