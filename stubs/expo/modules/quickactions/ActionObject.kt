// Stand-in for expo-quick-actions' action record: one home-screen shortcut.
package expo.modules.quickactions

data class ActionObject(
  val id: String,
  val title: String,
  val subtitle: String? = null,
  val icon: String? = null,
  val params: Map<String, Any?>? = null
)
