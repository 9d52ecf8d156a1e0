// Stand-in for the sign-in client's view modules: its three native views, whose props, functions
// and hooks are the app's NativeCallDispatcher bodies. `hasLogoView` and `customPageCount` are named
// after their bodies.
package expo.modules.clerk

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.NativeCallDispatcher

class ClerkViewsModule : Module() {
  @Suppress("UNCHECKED_CAST")
  private fun call(kind: Int) = NativeCallDispatcher(kind) as (Array<Any?>) -> Any?

  override fun definition() = ModuleDefinition {
    Name("ClerkExpoViews")
    View(ClerkAuthNativeView::class) {
      Prop("logoUrl") { view: ClerkAuthNativeView, url: String -> view.logoUrl = url }
      OnViewDidUpdateProps { NativeCallDispatcher(8).invoke(it) }
      AsyncFunction("hasLogoView") { NativeCallDispatcher(9).invoke(it[0]) }
    }
    View(ClerkUserButtonNativeView::class) {
      Prop("customPages") { view: ClerkUserButtonNativeView, pages: List<*> -> view.customPages = pages.map { it.toString() } }
      AsyncFunction("navigateCustomPage", call(12))
      AsyncFunction("customPageCount") { NativeCallDispatcher(14).invoke(it[0]) }
      OnViewDidUpdateProps { NativeCallDispatcher(13).invoke(it) }
    }
    View(ClerkUserProfileNativeView::class) {
      Prop("customPages") { view: ClerkUserProfileNativeView, pages: List<*> -> view.customPages = pages.map { it.toString() } }
      AsyncFunction("navigateCustomPage", call(15))
      AsyncFunction("customPageCount") { NativeCallDispatcher(18).invoke(it[0]) }
      OnViewDidUpdateProps { NativeCallDispatcher(17).invoke(it) }
      OnViewDestroys { NativeCallDispatcher(16).invoke(it) }
    }
  }
}
