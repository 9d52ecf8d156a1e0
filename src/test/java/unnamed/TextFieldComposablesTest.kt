/*
 * Renders compose functions of a UI module inside a ComposeView on a Robolectric activity. It
 * checks their measured sizes, drawn colours, touch and focus handling, and the helpers that turn
 * record data into Compose types. Buttons go through showButton, which builds the module scope and
 * keeps Material's minimum touch target from enlarging them. Text field tests call
 * createTextFieldState inside setContent and hold on to the returned state, then drive it through
 * scope.dispatch with the event keys given at creation. The main looper is idled after each step
 * so that recomposition lands before the next assertion.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SlotView
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import expo.modules.ui.textfield.TextFieldKeyboardOptionsRecord
import expo.modules.ui.textfield.TextFieldTextStyleRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class TextFieldComposablesTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  /**
   * Pixels per dp, used to turn expected dp sizes into measured pixel sizes.
   */
  private val density = activity.resources.displayMetrics.density

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun showButton(props: FloatingActionButtonProps, holder: FrameLayout, onClick: () -> Unit): ComposeView {
    val view = ComposeView(activity)
    val scope = ComposableViewScope(ComposeFunctionHolder(holder), ModuleAppContext(activity), activity, view)
    // Without the 48dp touch target that Material gives a clickable, so that the button's own size shows.
    view.setContent {
      CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        FloatingActionButtonKt.FloatingActionButton(scope, props, onClick, ComposerImpl(currentComposer), 0)
      }
    }
    // Wrap-content layout params make the view measure to the button itself rather than fill the
    // window.
    activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    idle()
    return view
  }

  @Test
  fun floatingActionButtonsHaveTheirVariantsSizes() {
    // Expected side length in dp for each variant, checked on both width and height. For example,
    // MEDIUM at a density of 2 must measure 112 pixels each way.
    for ((variant, size) in listOf(FloatingActionButtonProps.Variant.SMALL to 40, FloatingActionButtonProps.Variant.MEDIUM to 56, FloatingActionButtonProps.Variant.LARGE to 96)) {
      val view = showButton(FloatingActionButtonProps().apply { this.variant = variant }, FrameLayout(activity)) {}
      assertEquals(variant.name, (size * density).toInt(), view.measuredWidth)
      assertEquals(variant.name, (size * density).toInt(), view.measuredHeight)
    }
  }

  @Test
  fun backgroundAndHeightModifiersSentToAButtonColourAndSizeIt() {
    // The modifiers arrive as maps keyed by "$type", the form they take when sent from JavaScript.
    val modifiers = listOf(mapOf("\$type" to "background", "color" to "#FF0000"), mapOf("\$type" to "height", "height" to 70))
    val view = showButton(FloatingActionButtonProps().apply { this.modifiers = modifiers }, FrameLayout(activity)) {}
    assertEquals((70 * density).toInt(), view.measuredHeight)
    val colours = mutableListOf<Int>()
    // A recording canvas collects the paint colour of every rectangle drawn, so the red background
    // can be found among them.
    view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
      override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        colours += paint.color
        super.drawRect(left, top, right, bottom, paint)
      }
    })
    assertTrue(android.graphics.Color.RED in colours)
  }

  @Test
  fun javaScriptFocusBlurAndSubmitMoveTheFocusAndTypingCallsTheWorklet() {
    val view = ComposeView(activity)
    val scope = TextFieldScope(activity, null, view)
    // blurOnSubmit is Compose state, so changing it recomposes and hands the new flag to
    // createTextFieldState.
    val blurOnSubmit = mutableStateOf(false)
    val focused = mutableListOf<Any?>()
    val worklet = mutableListOf<Any?>()
    var state: TextFieldState? = null
    view.setContent {
      // The five event keys are the names scope.dispatch is later called with. Of the four
      // callbacks after them, the second receives each focus change as a boolean.
      state = TextFieldComposablesKt.createTextFieldState(
        scope, ObservableState("hi"), ObservableState(null), null, blurOnSubmit.value, null, emptyList<Any>(), WorkletCallback { worklet += it },
        TextFieldEventKey("setValue"), SelectionEventKey("setSelection"), TextFieldEventKey("focus"), TextFieldEventKey("blur"), TextFieldEventKey("submit"),
        {}, { focused += it }, {}, {}, ComposerImpl(currentComposer), 0, 0,
      )
      // The box carries the state's modifier and is focusable, so focus requests have a target.
      Box(state!!.modifier.size(10.dp).focusable())
    }
    activity.setContentView(view)
    // As after the user's taps: in touch mode a cleared focus is not handed to the first focusable view.
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "ensureTouchMode", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    idle()
    fun send(event: String) = scope.dispatch(event, null).also { idle() }
    send("focus")
    assertEquals(true, focused.last())
    // With blur-on-submit off, submit keeps the focus.
    send("submit")
    assertEquals(true, focused.last())
    // Once recomposition passes the flag as on, submit clears the focus.
    blurOnSubmit.value = true
    idle()
    send("submit")
    assertEquals(false, focused.last())
    send("focus")
    assertEquals(true, focused.last())
    send("blur")
    assertEquals(false, focused.last())
    // Typing is simulated through onValueChange, and its text must reach the worklet exactly once.
    state!!.onValueChange.invoke(ValueState("typed", 0L, 4))
    assertEquals(listOf("typed"), worklet)
  }

  @Test
  fun extendedButtonShowsItsTextAndFiresOnClick() {
    val holder = FrameLayout(activity)
    val label = TextView(activity).apply { text = "Compose" }
    holder.addView(SlotView(activity, ModuleAppContext(activity)).apply { slotName = "text"; addView(label) })
    var clicks = 0
    val view = showButton(FloatingActionButtonProps().apply { variant = FloatingActionButtonProps.Variant.EXTENDED }, holder) { clicks++ }
    assertTrue(label.isAttachedToWindow)
    // The extended button must be more than 28 dp wider than its label, showing there is room
    // around the slot text.
    assertTrue(view.measuredWidth > label.measuredWidth + 28 * density)
    // The tap lands 8 dp in from the left edge at half the height, inside the button.
    val x = 8 * density
    val y = view.measuredHeight / 2f
    val now = SystemClock.uptimeMillis()
    // A down and an up at the same point 10 ms apart form one tap, which must call onClick exactly
    // once.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
    idle()
    assertEquals(1, clicks)
  }

  @Test
  fun textFieldStateFollowsItsObservableStatesAndMapsTheKeyboard() {
    val view = ComposeView(activity)
    val scope = TextFieldScope(activity, null, view)
    val value = ObservableState("hello")
    // Selection ends arrive as numbers, here 2.7 and 99, and are turned into text positions.
    val range = ObservableState(mapOf("start" to 2.7, "end" to 99))
    val options = TextFieldKeyboardOptionsRecord().apply { keyboardType = "email"; autoCorrectEnabled = false; capitalization = "words"; imeAction = "search" }
    val actions = mutableListOf<Any?>()
    var state: TextFieldState? = null
    view.setContent {
      state = TextFieldComposablesKt.createTextFieldState(
        scope, value, range, null, false, options, emptyList<Any>(), null, TextFieldEventKey("setValue"), SelectionEventKey("setSelection"),
        TextFieldEventKey("focus"), TextFieldEventKey("blur"), TextFieldEventKey("submit"), {}, {}, { actions += it }, {}, ComposerImpl(currentComposer), 0, 0,
      )
    }
    activity.setContentView(view)
    idle()
    assertEquals("hello", state!!.value.content.text)
    // Start 2.7 ends up at 2, and end 99 is held to the length of "hello", which is 5.
    assertEquals(RangeUtils.packRange(2, 5), state!!.value.selection)
    with(state!!.keyboardOptions) {
      assertEquals(KeyboardType.Email, keyboardType)
      assertEquals(KeyboardCapitalization.Words, capitalization)
      assertEquals(ImeAction.Search, imeAction)
      assertEquals(false, autoCorrectEnabled)
    }
    val actionScope = object : KeyboardActionScope { override fun defaultKeyboardAction(imeAction: ImeAction) {} }
    // Each keyboard action reports its own index, in the order Done, Go, Next, Previous, Search,
    // Send, so the list must read 0 to 5.
    with(state!!.keyboardActions) { listOf(onDone, onGo, onNext, onPrevious, onSearch, onSend).forEach { it!!.invoke(actionScope) } }
    assertEquals(listOf(0, 1, 2, 3, 4, 5), actions)

    // Shortening the text to "hi" pulls both selection ends down to its length, 2.
    value.X.value = "hi"
    idle()
    assertEquals("hi", state!!.value.content.text)
    assertEquals(RangeUtils.packRange(2, 2), state!!.value.selection)
    // Dispatching setValue returns true here and writes both the observable state and the field's
    // text.
    assertTrue(scope.dispatch("setValue", "typed"))
    idle()
    assertEquals("typed", value.X.value)
    assertEquals("typed", state!!.value.content.text)
  }

  @Test
  fun roundingGivesZeroForNaNAndSaturatesAtTheLimits() {
    // Rounding maps NaN to 0 and clamps out-of-range values to the type's limits. Halves round
    // upward, so 2.5 becomes 3 and -2.5 becomes -2.
    assertEquals(0, TextFieldComposablesKt.roundDoubleToInt(Double.NaN))
    assertEquals(Int.MAX_VALUE, TextFieldComposablesKt.roundDoubleToInt(3e9))
    assertEquals(Int.MIN_VALUE, TextFieldComposablesKt.roundDoubleToInt(-3e9))
    assertEquals(3, TextFieldComposablesKt.roundDoubleToInt(2.5))
    assertEquals(-2, TextFieldComposablesKt.roundDoubleToInt(-2.5))
    assertEquals(0, TextFieldComposablesKt.roundFloatToInt(Float.NaN))
    assertEquals(Int.MAX_VALUE, TextFieldComposablesKt.roundFloatToInt(Float.POSITIVE_INFINITY))
    assertEquals(0L, TextFieldComposablesKt.roundDoubleToLong(Double.NaN))
    assertEquals(Long.MAX_VALUE, TextFieldComposablesKt.roundDoubleToLong(1e19))
  }

  @Test
  fun textStyleRecordBecomesAComposeTextStyle() {
    // A null record yields the default style.
    assertEquals(TextStyle.Default, TextFieldComposablesKt.toTextStyle(null, null))
    val record = TextFieldTextStyleRecord().apply {
      color = "#FF0000"; fontSize = 14f; fontWeight = TextFontWeight.BOLD; textAlign = TextAlignType.CENTER; fontFamily = "serif"
    }
    val style = TextFieldComposablesKt.toTextStyle(record, null)
    assertEquals(Color.Red, style.color)
    assertEquals(14.sp, style.fontSize)
    assertEquals(FontWeight.Bold, style.fontWeight)
    assertEquals(TextAlign.Center, style.textAlign)
    assertEquals(null, style.fontFamily)
    // Fields the record leaves unset stay unspecified, as letter spacing shows.
    assertEquals(TextUnit.Unspecified, style.letterSpacing)
    // A colour string that cannot be parsed gives an unspecified colour rather than an error.
    val plain = TextFieldComposablesKt.toTextStyle(TextFieldTextStyleRecord().apply { color = "not a colour" }, null)
    assertEquals(Color.Unspecified, plain.color)
    assertEquals(TextAlign.Unspecified, plain.textAlign)
  }
}
