/*
 * Each prop closure stores the incoming JavaScript value on the matching view property, with
 * colors typed as Int and textScale as Float.
 */
package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.t3nativecontrols.T3WorkspaceNavigationView

// Registers T3WorkspaceNavigationView as the native view "T3WorkspaceNavigation",
// with its props and the onTabSelected event.

class T3WorkspaceNavigationModule : Module() {
  override fun definition() = ModuleDefinition {
    // JavaScript code uses this name to look up the module and its view.
    Name("T3WorkspaceNavigation")

    // Expo creates the view instances, and the props below are applied to each one.
    View(T3WorkspaceNavigationView::class) {
      Prop("selectedTab") { view: T3WorkspaceNavigationView, value: String ->
        view.selectedTab = value
      }
      Prop("dark") { view: T3WorkspaceNavigationView, value: Boolean ->
        view.dark = value
      }
      Prop("textScale") { view: T3WorkspaceNavigationView, value: Float ->
        view.textScale = value
      }
      Prop("containerColor") { view: T3WorkspaceNavigationView, value: Int ->
        view.containerColor = value
      }
      Prop("selectedColor") { view: T3WorkspaceNavigationView, value: Int ->
        view.selectedColor = value
      }
      Prop("indicatorColor") { view: T3WorkspaceNavigationView, value: Int ->
        view.indicatorColor = value
      }
      Prop("unselectedColor") { view: T3WorkspaceNavigationView, value: Int ->
        view.unselectedColor = value
      }

      // Declaring the name here lets the view dispatch onTabSelected to a JavaScript handler of
      // the same name.
      Events("onTabSelected")
    }
  }
}
