// Stand-in for expo-file-system: the options of a copy or move.
package expo.modules.filesystem

class RelocationOptions(val overwrite: Boolean = false)
