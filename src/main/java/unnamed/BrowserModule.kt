/*
 * Registers the web browser module's five functions. Each one is a SimpleFunction whose body is a
 * BrowserActionFunction chosen by an action number from 0 to 4. The helper and the session share
 * one ActivityBinding for the module's context. resolveServicePackage picks the package that a
 * custom tabs call should use.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.webbrowser.OpenBrowserOptions
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** expo-web-browser's module: its functions are the actions of BrowserActionFunction. */
class BrowserModule : Module() {
  private val binding = ActivityBinding(this)
  val browserHelper = BrowserHelper(binding)
  val sessionState = BrowserSession(binding)

  override fun definition() = ModuleDefinition {
    Name("ExpoWebBrowser")
    action("getCustomTabsSupportingBrowsersAsync", 0)
    action("openBrowserAsync", 1, typeOf<String>(), typeOf<OpenBrowserOptions>())
    action("warmUpAsync", 2, typeOf<String?>())
    action("coolDownAsync", 3, typeOf<String?>())
    action("mayInitWithUrlAsync", 4, typeOf<String>(), typeOf<String?>())
  }

  private fun ModuleDefinitionBuilder.action(name: String, action: Int, vararg types: KType) {
    // Each Kotlin type becomes an argument converter, and the number of types is passed as the
    // argument count. So openBrowserAsync takes 2 arguments and
    // getCustomTabsSupportingBrowsersAsync takes 0.
    val arguments = types.map { ArgumentType(ResolvedTypes.of(it), TypeRegistry.INSTANCE) }.toTypedArray()
    @Suppress("UNCHECKED_CAST")
    functions[name] = SimpleFunction(name, arguments, BrowserActionFunction(this@BrowserModule, action) as (Array<Any?>) -> Any?, types.size)
  }

  /**
   * When no package is given and no browser offers a service, resolveServicePackage throws a
   * CodedException with ERR_WEB_BROWSER_NO_PACKAGE.
   */
  companion object {
    /** The given package, or else the preferred browser's. */
    @JvmStatic
    fun resolveServicePackage(module: BrowserModule, packageName: String?): String =
      packageName ?: module.browserHelper.choosePreferred(module.browserHelper.getBrowserPackages())
        ?: throw CodedException("ERR_WEB_BROWSER_NO_PACKAGE", "No browser offers a custom tabs service", null)
  }
}
