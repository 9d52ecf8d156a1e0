package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MergedClassesPart2Test {
  @Suppress("UNCHECKED_CAST")
  private fun <T> serializer(kind: Int) = DefaultValueProvider(kind).invoke() as KSerializer<T>

  @Test
  fun billingEnumDecodesItsSerialNames() {
    val effect = serializer<DiscountEffect>(16)
    assertEquals(DiscountEffect.FIXED_AMOUNT, Json.decodeFromString(effect, "\"fixed_amount\""))
    assertEquals("\"promo_code\"", Json.encodeToString(serializer<DiscountSource>(18), DiscountSource.PROMO_CODE))
    assertTrue(runCatching { Json.decodeFromString(effect, "\"FIXED_AMOUNT\"") }.isFailure)
    val plans = serializer<List<*>>(23)
    assertEquals(2, Json.decodeFromString(plans, """[{"id":"a"},{"id":"b"}]""").size)
  }

  @Test
  fun queryLookupPercentDecodesKeyAndValue() {
    val lookup = ActionFunction("redirect url", 17)
    assertEquals("a b/c", lookup.invoke("redirect%20url=a%20b%2Fc"))
    assertEquals(null, lookup.invoke("other=x"))
    assertEquals("", ActionFunction("flag", 17).invoke("flag"))
  }

  @Test
  fun removingTheCurrentSessionPrefersAnActiveOne() {
    val sessions = listOf(Entry("a", EntryStatus.ENDED), Entry("b", EntryStatus.ENDED), Entry("c", EntryStatus.ACTIVE))
    val next = ActionFunction("a", 1).invoke(EntryList(sessions, "a")) as EntryList
    assertEquals(listOf("b", "c"), next.entries.map { it.id })
    assertEquals("c", next.currentId)
    assertEquals("c", (ActionFunction("b", 1).invoke(EntryList(sessions, "c")) as EntryList).currentId)
  }
}
