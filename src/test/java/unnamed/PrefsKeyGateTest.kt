/*
 * Checks that the gate opens only when its predicate passes and the named preferences file holds
 * at least one listed key, or any key at all when given PrefsKeySets.ALL.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsKeyGateTest {
  private val context = RuntimeEnvironment.getApplication()

  private fun gate(name: String, keys: Set<String>, open: Boolean) =
    PrefsKeyGate(context, name, keys, { open }, Logger())

  @Test
  fun gateOpensOnlyForStoredKeysWhenThePredicatePasses() = runBlocking {
    // commit() writes synchronously, so the key is stored before the first evaluate.
    context.getSharedPreferences("stored", Context.MODE_PRIVATE).edit().putString("token", "t").commit()
    assertTrue(gate("stored", setOf("token", "other"), true).evaluate(null))
    assertFalse(gate("stored", setOf("other"), true).evaluate(null))
    assertTrue(gate("stored", PrefsKeySets.ALL, true).evaluate(null))
    // The "empty" file holds no keys, so even ALL keeps the gate closed.
    assertFalse(gate("empty", PrefsKeySets.ALL, true).evaluate(null))
    assertFalse(gate("stored", setOf("token"), false).evaluate(null))
  }
}
