// Stand-in for expo-web-browser: the options record of openBrowserAsync.
package expo.modules.webbrowser

class OpenBrowserOptions(
  val toolbarColor: Int? = null,
  val secondaryToolbarColor: Int? = null,
  val showTitle: Boolean = false,
  val enableDefaultShareMenuItem: Boolean = false,
  val enableBarCollapsing: Boolean = false,
  val browserPackage: String? = null,
  val shouldCreateTask: Boolean = true,
  val useProxyActivity: Boolean = true,
  val showInRecents: Boolean = false,
)
