// Stand-in for expo-clipboard: the format of the text that setStringAsync is given.
package expo.modules.clipboard

enum class StringFormat { PLAIN_TEXT, HTML }
