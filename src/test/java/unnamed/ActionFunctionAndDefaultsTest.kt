/*
 * Checks what ActionFunction and DefaultValueProvider give for chosen kind numbers. This covers
 * serializers, a percent-decoding query lookup, session removal and semantics setters. It also
 * covers filter and key updates, path canonicalising, name matching, null checks, a timed event
 * and some default values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.camera.core.impl.QuirkSettings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import java.io.File
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionFunctionAndDefaultsTest {
  /**
   * The cast to KSerializer is checked but T is not, so a wrong T shows only when encoding or
   * decoding.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> serializer(kind: Int) = DefaultValueProvider(kind).invoke() as KSerializer<T>

  @Test
  fun billingEnumDecodesItsSerialNames() {
    val effect = serializer<DiscountEffect>(16)
    assertEquals(DiscountEffect.FIXED_AMOUNT, Json.decodeFromString(effect, "\"fixed_amount\""))
    assertEquals("\"promo_code\"", Json.encodeToString(serializer<DiscountSource>(18), DiscountSource.PROMO_CODE))
    // Decoding goes by serial names only, so the constant's Kotlin name fails.
    assertTrue(runCatching { Json.decodeFromString(effect, "\"FIXED_AMOUNT\"") }.isFailure)
    val plans = serializer<List<*>>(23)
    assertEquals(2, Json.decodeFromString(plans, """[{"id":"a"},{"id":"b"}]""").size)
  }

  @Test
  fun queryLookupPercentDecodesKeyAndValue() {
    val lookup = ActionFunction("redirect url", 17)
    // Key and value are both percent-decoded, so redirect%20url matches "redirect url" and
    // a%20b%2Fc gives a b/c.
    assertEquals("a b/c", lookup.invoke("redirect%20url=a%20b%2Fc"))
    assertEquals(null, lookup.invoke("other=x"))
    // A key with no = gives an empty string, while an absent key gives null.
    assertEquals("", ActionFunction("flag", 17).invoke("flag"))
  }

  @Test
  fun removingTheCurrentSessionPrefersAnActiveOne() {
    val sessions = listOf(Entry("a", EntryStatus.ENDED), Entry("b", EntryStatus.ENDED), Entry("c", EntryStatus.ACTIVE))
    // Removing the current a leaves b and c. The new current is c, the ACTIVE one, rather than b,
    // which comes first.
    val next = ActionFunction("a", 1).invoke(EntryList(sessions, "a")) as EntryList
    assertEquals(listOf("b", "c"), next.entries.map { it.id })
    assertEquals("c", next.currentId)
    assertEquals("c", (ActionFunction("b", 1).invoke(EntryList(sessions, "c")) as EntryList).currentId)
  }

  @Test
  fun semanticsSettersMarkTheNodeAndSkipABlankTag() {
    val node = SemanticsConfiguration()
    ActionFunction("Saved", 3).invoke(node)
    assertEquals("Saved", node[SemanticsProperties.StateDescription])
    assertEquals(LiveRegionMode.Assertive, node[SemanticsProperties.LiveRegion])
    ActionFunction("Avatar", 15).invoke(node)
    assertEquals(listOf("Avatar"), node[SemanticsProperties.ContentDescription])
    assertEquals(Role.Image, node[SemanticsProperties.Role])
    // A blank tag of one space sets no TestTag, while a non-blank one is set.
    ActionFunction(" ", 8).invoke(node)
    assertFalse(node.contains(SemanticsProperties.TestTag))
    ActionFunction("row", 8).invoke(node)
    assertEquals("row", node[SemanticsProperties.TestTag])
  }

  @Test
  fun filterDropsItemsWithTheIdAndAddsTheKey() {
    val items = listOf(Item(mapOf("id" to "x")), Item(mapOf("id" to "y")), Item(mapOf("id" to "x")))
    // Both items with id x are dropped, not just the first.
    val filtered = ActionFunction("x", 4).invoke(FilterState(items, setOf("a"))) as FilterState
    assertEquals(listOf("y"), filtered.items().map { it.fields["id"] })
    // Kind 5 adds b to the existing key set {a}.
    assertEquals(setOf("a", "b"), (ActionFunction("b", 5).invoke(filtered) as FilterState).keys())
  }

  @Test
  fun childPathIsCanonicalisedAgainstTheBase() {
    val base = File(System.getProperty("java.io.tmpdir"), "t21/base")
    // The relative path resolves from base to other/f.txt under base's parent, with . and ..
    // removed. The pair's first element is base itself.
    val pair = ActionFunction("../other/./f.txt", 14).invoke(base) as Pair<*, *>
    assertEquals(base, pair.first)
    assertEquals(File(base.parentFile, "other/f.txt").canonicalFile, pair.second)
  }

  @Test
  fun databaseNameMatchIsExactAndCaseSensitive() {
    assertEquals(true, ActionFunction("app.db", 18).invoke(NamedValue("app.db")))
    // App.db differs only in case and does not match.
    assertEquals(false, ActionFunction("app.db", 18).invoke(NamedValue("App.db")))
  }

  @Test
  fun actionScopeCheckRejectsOnlyANullScope() {
    assertEquals(Unit, ActionFunction("v", 2).invoke(ActionScope()))
    assertThrows(NullPointerException::class.java) { ActionFunction("v", 2).invoke(null) }
  }

  @Test
  fun timerEventCarriesTheNameAndDelay() {
    // The two-argument constructor builds a Timer event with mode None, whose delay is the Long it
    // is invoked with.
    val event = ActionFunction(TimedEventFactory(), "tick").invoke(1500L) as TimedEvent
    assertEquals("tick", event.name)
    assertEquals(EventKind.Timer, event.kind)
    assertEquals(EventMode.None, event.mode)
    assertEquals(1500L, event.delayMillis)
    assertThrows(NullPointerException::class.java) { ActionFunction("tick", 40).invoke(null) }
  }

  @Test
  fun providedColourIsTheTranslucentAccent() {
    // The value is read as a packed Color and compared in ARGB form.
    assertEquals(0x4DFFEB3B, Color((DefaultValueProvider(5).invoke() as ColorValue).value.toULong()).toArgb())
  }

  @Test
  fun cameraQuirkSettingsFollowTheDevice() {
    val quirks = DefaultValueProvider(9).invoke() as QuirkSettings
    assertTrue(quirks.isEnabledWhenDeviceHasQuirk)
    // No quirk is forced on or off.
    assertTrue(quirks.forceEnabledQuirks.isEmpty() && quirks.forceDisabledQuirks.isEmpty())
  }

  @Test
  fun eachCallGivesAFreshRandomId() {
    // Two calls giving different UUIDs show that a new one is made each time.
    assertNotEquals(DefaultValueProvider(11).invoke() as UUID, DefaultValueProvider(11).invoke())
  }
}
