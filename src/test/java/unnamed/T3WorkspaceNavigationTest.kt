/*
 * Drives the T3WorkspaceNavigation view the way the module system does. The module's definition
 * creates the view, takes props by name through setProp and reports "onTabSelected" events, which
 * the listener collects as maps. Tests find tab items in the Compose semantics tree by their text,
 * then either click them or read their Selected flag. Semantics exist only once the view is
 * attached and settled, so setup ends with both.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ViewDefinition
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class T3WorkspaceNavigationTest {
  private lateinit var definition: ViewDefinition<*>
  private lateinit var view: ViewGroup
  private val events = ArrayList<Map<String, Any?>>()

  @Before
  fun createThroughTheDefinition() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val appContext = AppContext(activity)
    val module = T3WorkspaceNavigationModule().also { it.appContext = appContext }
    val data = module.definition()
    assertEquals("T3WorkspaceNavigation", data.name)
    // The module must define exactly one view; single() fails the setup if there are none or
    // several.
    definition = data.views.values.single() as ViewDefinition<*>
    view = definition.createView(activity, appContext) as ViewGroup
    definition.addEventListener(appContext, view, "onTabSelected") { events.add(it) }
    activity.setContentView(view)
    settle()
  }

  @Test
  fun tappingPullRequestsDispatchesTheTab() {
    definition.setProp(view, "dark", true)
    definition.setProp(view, "textScale", 1.5)
    definition.setProp(view, "selectedColor", 0xFF00FF00.toInt())
    settle()
    val item = item("Pull requests")
    item.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    assertEquals(listOf(mapOf("tab" to "pullRequests")), events)
  }

  @Test
  fun selectedTabChoosesTheSelectedItem() {
    assertEquals(true, item("Chats").config.getOrNull(SemanticsProperties.Selected))
    assertEquals(false, item("Pull requests").config.getOrNull(SemanticsProperties.Selected))
    definition.setProp(view, "selectedTab", "pullRequests")
    settle()
    assertEquals(false, item("Chats").config.getOrNull(SemanticsProperties.Selected))
    assertEquals(true, item("Pull requests").config.getOrNull(SemanticsProperties.Selected))
  }

  /**
   * Three 20 ms idles of the main looper give a prop change time to recompose and lay out before
   * the semantics tree is read.
   */
  private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

  private fun item(label: String): SemanticsNode {
    // The compose root is reached as the first child of the first child of the created view, so
    // this lookup depends on that nesting.
    val root = ((view.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    // A depth-first search that returns the first node, in child order, whose text list has an
    // entry equal to the label.
    fun find(node: SemanticsNode): SemanticsNode? =
      if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
      else node.children.firstNotNullOfOrNull { find(it) }
    return find(root) ?: throw AssertionError("No item labelled $label")
  }
}
