// Stand-in for expo-ui's Material colour scheme options record.
package expo.modules.ui.colors

class MaterialColorsOptions
