package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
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
  private fun value(text: String, start: Int, end: Int) =
    EditorValue(StyledText(text), (start.toLong() shl 32) or end.toLong())

  @Test
  fun selectionHelpersOnForwardReversedAndCollapsedSelections() {
    for (v in listOf(value("hello world", 2, 5), value("hello world", 5, 2))) {
      assertEquals("llo", TextSelectionUtils.getSelectedText(v).plainText)
      assertEquals("he", TextSelectionUtils.getTextBeforeSelection(v, 10).plainText)
      assertEquals(" wo", TextSelectionUtils.getTextAfterSelection(v, 3).plainText)
    }
    val collapsed = value("hello world", 4, 4)
    assertEquals("", TextSelectionUtils.getSelectedText(collapsed).plainText)
    assertEquals("ll", TextSelectionUtils.getTextBeforeSelection(collapsed, 2).plainText)
    assertEquals("o world", TextSelectionUtils.getTextAfterSelection(collapsed, Int.MAX_VALUE).plainText)
    assertEquals("hell", TextSelectionUtils.getTextBeforeSelection(collapsed, Int.MAX_VALUE).plainText)
  }

  @Test
  fun streamIsCollectedAsStateWhileStarted() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val stream = MutableStateFlow<Any?>("first")
    var shown: Any? = null
    val view = ComposeView(activity)
    view.setContent { shown = TextSelectionUtils.collectAsStateWithLifecycle(stream, ComposerImpl(currentComposer)).value }
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("first", shown)
    stream.value = "second"
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("second", shown)
  }

  @Test
  fun secondFactorRouteRoundTripsAndNeedsItsFactor() {
    val route = SignInFactorTwo(Factor.SECOND_FACTOR)
    val text = Json.encodeToString(SignInFactorTwo.Companion.serializer(), route)
    assertEquals("""{"currentFactor":"SECOND_FACTOR"}""", text)
    assertEquals(route, Json.decodeFromString(SignInFactorTwo.Companion.serializer(), text))
    assertThrows(MissingFieldException::class.java) { Json.decodeFromString(SignInFactorTwo.Companion.serializer(), "{}") }
  }
}
