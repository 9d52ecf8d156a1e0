/*
 * Checks the JSON serializers of the sign-in models with kotlinx.serialization's default Json. The
 * roundTrip helper decodes a text and encodes the result again. Comparing its output with the
 * input shows which keys a serializer drops, fills with defaults or reorders.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInSerializersTest {
  private val json = Json

  private fun <T> roundTrip(serializer: KSerializer<T>, text: String): String =
    json.encodeToString(serializer, json.decodeFromString(serializer, text))

  @Test
  fun epochMillisReadsSecondsMillisAndIsoTimes() {
    val s = EpochMillisSerializer.instance
    // A value given in seconds is multiplied by 1000, and a value already in milliseconds is kept
    // as it is.
    assertEquals(1_700_000_000_000L, json.decodeFromString(s, "1700000000"))
    assertEquals(1_700_000_000_123L, json.decodeFromString(s, "1700000000123"))
    // The fraction .5 adds 500 ms to the whole-second instant.
    assertEquals(1_700_000_000_500L, json.decodeFromString(s, "\"2023-11-14T22:13:20.5Z\""))
    // The +01:00 offset is removed, so this time is the same instant as the seconds value above.
    assertEquals(1_700_000_000_000L, json.decodeFromString(s, "\"2023-11-14T23:13:20+01:00\""))
    // Encoding always writes plain milliseconds as a JSON number.
    assertEquals("1700000000123", json.encodeToString(s, 1_700_000_000_123L))
    // Text that is neither a number nor an ISO time fails with the serializer's own exception
    // type.
    assertTrue(runCatching { json.decodeFromString(s, "\"yesterday\"") }.exceptionOrNull() is TimestampParseException)
  }

  @Test
  fun unknownStatusFallsBack() {
    // A status string the enum does not know falls back to UNKNOWN instead of failing.
    assertEquals(StatusCode.UNKNOWN, json.decodeFromString(UnknownStatus.UNKNOWN, "\"archived\""))
    assertEquals(StatusCode.ACTIVE, json.decodeFromString(UnknownStatus.UNKNOWN, "\"active\""))
    // Encoding writes the constant's name in lower case.
    assertEquals("\"pending\"", json.encodeToString(UnknownStatus.UNKNOWN, StatusCode.PENDING))
  }

  @Test
  fun modelsRoundTripWithTheirDefaults() {
    assertEquals(EmailCode("123456"), json.decodeFromString(EmailCode.Companion.serializer(), """{"code":"123456"}"""))
    // The strategy key in the input does not come back when the value is encoded again.
    assertEquals("""{"code":"1"}""", roundTrip(EmailCodeSerializer, """{"code":"1","strategy":"email_code"}"""))
    // Encoded keys follow the serializer's own order, id then type, whatever order the input used.
    assertEquals("""{"id":"a","type":"user"}""", roundTrip(LinkedEntitySerializer, """{"type":"user","id":"a"}"""))
    assertEquals("""{"user_id":"u","passkey_id":"p"}""", roundTrip(RestorePasskeySerializer, """{"user_id":"u","passkey_id":"p"}"""))
    // passkey_id is required, so leaving it out fails the decode.
    assertTrue(runCatching { json.decodeFromString(RestorePasskeySerializer, """{"user_id":"u"}""") }.isFailure)

    val price = json.decodeFromString(BillingPlanUnitPriceSerializer, """{"name":"seats","block_size":5}""")
    // A price without tiers decodes with an empty list.
    assertEquals(emptyList<Any>(), price.tiers)
    val tiers = """{"name":"seats","block_size":1,"tiers":[{"starts_at_block":1,"ends_after_block":10}]}"""
    assertEquals(tiers, roundTrip(BillingPlanUnitPriceSerializer, tiers))
  }

  @Test
  fun externalAccountParamsLeaveOutTheDefaultRedirect() {
    val s = CreateExternalAccountParamsSerializer.INSTANCE
    val params = json.decodeFromString(s, """{"strategy":"oauth_google","oidc_prompt":"login"}""")
    // A missing redirect_url is filled with a fixed default.
    assertEquals("clerk://com.t3tools.t3code.preview.callback", params.redirectUrl)
    // Because that default is left out again when encoding, the output matches the input exactly.
    assertEquals("""{"strategy":"oauth_google","oidc_prompt":"login"}""", json.encodeToString(s, params))
    val other = """{"strategy":"oauth_github","redirect_url":"app://back"}"""
    // A redirect other than the default is kept when encoding.
    assertEquals(other, roundTrip(s, other))
  }
}
