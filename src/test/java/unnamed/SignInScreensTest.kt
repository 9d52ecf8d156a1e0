/*
 * Renders the sign-in screens under Robolectric and checks their visible text, and covers the
 * text-selection helpers and the second-factor route's serialization. The show helper builds an
 * activity with a ComposeView, sets the content and lets the main looper run. The texts helper
 * then gathers every Text value from the unmerged semantics tree. Tests that change state
 * afterwards call settle again before reading the text, because recomposition happens only while
 * the looper runs.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
  /**
   * Packs start into the high 32 bits and end into the low 32 bits. For example, 2 and 5 give (2
   * shl 32) or 5 = 8589934597.
   */
  private fun value(text: String, start: Int, end: Int) =
    EditorValue(StyledText(text), (start.toLong() shl 32) or end.toLong())

  @Test
  fun selectionHelpersOnForwardReversedAndCollapsedSelections() {
    // Both the forward range 2..5 and the reversed range 5..2 give the same results, so the
    // helpers order the ends before slicing.
    for (v in listOf(value("hello world", 2, 5), value("hello world", 5, 2))) {
      assertEquals("llo", TextSelectionUtils.getSelectedText(v).plainText)
      // Only two characters lie before index 2, so asking for 10 returns "he".
      assertEquals("he", TextSelectionUtils.getTextBeforeSelection(v, 10).plainText)
      // Starts at the selection end, index 5, and takes three characters: the space, 'w' and 'o'.
      assertEquals(" wo", TextSelectionUtils.getTextAfterSelection(v, 3).plainText)
    }
    val collapsed = value("hello world", 4, 4)
    assertEquals("", TextSelectionUtils.getSelectedText(collapsed).plainText)
    assertEquals("ll", TextSelectionUtils.getTextBeforeSelection(collapsed, 2).plainText)
    // Int.MAX_VALUE is cut down to the text that is left, with no overflow, in both directions
    // from the collapsed cursor at 4.
    assertEquals("o world", TextSelectionUtils.getTextAfterSelection(collapsed, Int.MAX_VALUE).plainText)
    assertEquals("hell", TextSelectionUtils.getTextBeforeSelection(collapsed, Int.MAX_VALUE).plainText)
  }

  @Test
  fun streamIsCollectedAsStateWhileStarted() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val stream = MutableStateFlow<Any?>("first")
    var shown: Any? = null
    val view = ComposeView(activity)
    // The content reads the collected value on each recomposition, so shown tracks what the
    // composition last saw.
    view.setContent { shown = TextSelectionUtils.collectAsStateWithLifecycle(stream, ComposerImpl(currentComposer)).value }
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("first", shown)
    // The new value appears only after the looper runs again, because collection and recomposition
    // happen on the main thread.
    stream.value = "second"
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("second", shown)
  }

  @Test
  fun secondFactorRouteRoundTripsAndNeedsItsFactor() {
    val route = SignInFactorTwo(Factor.SECOND_FACTOR)
    val text = Json.encodeToString(SignInFactorTwo.Companion.serializer(), route)
    // The route encodes as one field holding the enum constant's name.
    assertEquals("""{"currentFactor":"SECOND_FACTOR"}""", text)
    assertEquals(route, Json.decodeFromString(SignInFactorTwo.Companion.serializer(), text))
    // currentFactor has no default, so decoding an empty object fails.
    assertThrows(MissingFieldException::class.java) { Json.decodeFromString(SignInFactorTwo.Companion.serializer(), "{}") }
  }

  private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComposeView {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = ComposeView(activity)
    view.setContent(content)
    activity.setContentView(view)
    settle()
    return view
  }

  /**
   * Runs the main looper five times, 300 ms each, for 1.5 s of looper time, so delayed work such
   * as screen transitions can finish before the text is read.
   */
  private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

  private fun texts(view: ComposeView): List<String> {
    val found = mutableListOf<String>()
    // Walks the tree depth-first, parents before children, so the list follows the tree order.
    fun walk(node: SemanticsNode) {
      node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
      node.children.forEach { walk(it) }
    }
    // The ComposeView's first child is its compose root, and the unmerged tree keeps each Text
    // node separate.
    walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    return found
  }

  @Test
  fun navHostRegistersItsRoutesShowsTheStartRouteAndMovesToAnother() {
    val state = AuthState()
    val view = show { AuthScreens.AuthNavHost(Modifier, state, Modifier, ComposerImpl(currentComposer), 0) }
    assertEquals(Routes.START, state.currentRoute)
    // The nav controller is created while composing, so it can be read only after show returns.
    // Its graph holds 18 destinations.
    assertEquals(18, state.navController!!.graph.count())
    assertEquals(listOf("Loading"), texts(view))
    // Navigating only updates state, so settle must run before the new screen's text can be seen.
    state.navigate(Routes.SETTINGS)
    settle()
    assertEquals(Routes.SETTINGS, state.currentRoute)
    assertEquals(listOf("Settings"), texts(view))
    state.navigate(Routes.SIGN_IN_FACTOR_TWO)
    settle()
    assertEquals(listOf("Second factor"), texts(view))
  }

  @Test
  fun signInSheetTakesItsDefaults() {
    // Passes null and false for the sheet's arguments, and the title is the only text it shows.
    val view = show { AuthScreens.SignInSheet(Modifier, null, null, false, false, false, null, null, null, ComposerImpl(currentComposer), 0, 0x9306) }
    assertEquals(listOf("Sign in or sign up"), texts(view))
  }

  @Test
  fun userBannerFollowsTheProfile() {
    // The banner reads this shared profile state, so setting it before show makes the first frame
    // show the name.
    Providers.PROFILE.value = UserProfile("Ada", "https://example.test/ada.png")
    val view = show { AuthScreens.UserBanner(Modifier, false, ComposerImpl(currentComposer), 0) }
    assertEquals(listOf("Ada"), texts(view))
    // A profile without an image URL still shows its name.
    Providers.PROFILE.value = UserProfile("Grace", null)
    settle()
    assertEquals(listOf("Grace"), texts(view))
    // With no profile the banner shows no text at all.
    Providers.PROFILE.value = null
    settle()
    assertEquals(emptyList<String>(), texts(view))
  }

  @Test
  fun showMessageShowsItsMessageOnTheHostState() {
    val host = SnackbarHostState()
    show {
      // The message goes to whichever host state the composition local provides, so the test can
      // read it from its own host.
      CompositionLocalProvider(Locals.SNACKBAR_HOST provides host) {
        AuthScreens.ShowMessage("Signed out", ComposerImpl(currentComposer), 0)
      }
    }
    assertEquals("Signed out", host.currentSnackbarData?.visuals?.message)
  }
}
