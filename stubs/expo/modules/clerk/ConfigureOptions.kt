// Stand-in for the sign-in client's Expo module record: the options JavaScript configures it with.
package expo.modules.clerk

class ConfigureOptions(val bearerToken: String? = null, val proxyUrl: String? = null) {
  companion object {
    /** The options as JavaScript sends them, an object with bearerToken and proxyUrl. */
    @JvmStatic
    fun fromMap(map: Map<*, *>?) = ConfigureOptions(map?.get("bearerToken") as String?, map?.get("proxyUrl") as String?)
  }
}
