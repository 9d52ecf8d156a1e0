/*
 * Tests two sign-in helpers: a client that parks requests until its delegate is ready, and a
 * passkey toggle job. In the first test the delegate factory blocks on a latch, so each handle
 * call waits in the client's pending queue. The test cancels one waiting caller and unregisters
 * another, then releases the latch and checks what each caller gets. In the second test the toggle
 * job runs in two modes. Mode 0 writes a stored boolean setting and mode 1 returns a set of auth
 * methods.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in client's request queue and passkey toggle. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
  private class Input(val text: String) : HandlerInput

  private object Context : HandlerContext

  /**
   * Polls every 10 ms and fails through the assertion once 5 seconds have passed, so a request
   * that never parks fails the test instead of hanging it.
   */
  private fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
      assertTrue("timed out", System.currentTimeMillis() < end)
      Thread.sleep(10)
    }
  }

  @Test
  fun requestsParkUntilTheDelegateAnswersAndCancelOrUnregisterRemovesThem() = runBlocking {
    val ready = CountDownLatch(1)
    // The factory blocks on the latch, so the delegate stays unavailable until countDown and every
    // handle call made before then stays in the pending queue.
    val client = RequestQueueClient {
      ready.await()
      object : ResultHandler {
        override suspend fun handle(input: HandlerInput, context: HandlerContext): Any? {
          val text = (input as Input).text
          check(text != "bad") { "refused $text" }
          return "answer to $text"
        }
      }
    }
    // This is the client's live queue and not a snapshot, so the size checks below see entries
    // being added and removed.
    val queue = client.pendingQueue.entries
    val answered = async(Dispatchers.Default) { client.handle(Input("a"), Context) }
    val failed = async(Dispatchers.Default) { runCatching { client.handle(Input("bad"), Context) } }
    val cancelled = async(Dispatchers.Default) { client.handle(Input("c"), Context) }
    val unregistered = async(Dispatchers.Default) { client.handle(Input("u"), Context) }
    // Waits for all four callers to park before touching the queue, so the cancel and unregister
    // below act on entries that are already there.
    waitUntil { queue.size == 4 }
    // Cancelling a caller's coroutine removes its entry from the queue, so the size drops from 4
    // to 3.
    cancelled.cancel()
    waitUntil { queue.size == 3 }
    // Finds the entry by its input text, since the queue gives no order guarantee the test relies
    // on.
    client.unregister(queue.first { (it as PendingRequest).input.let { input -> (input as Input).text == "u" } })
    // Unregister removes the entry at once, so the size is 2 without any wait.
    assertEquals(2, queue.size)

    ready.countDown()
    assertEquals("answer to a", answered.await())
    // The delegate's check failure reaches its caller with its message, here "refused " plus the
    // input text "bad".
    assertEquals("refused bad", failed.await().exceptionOrNull()!!.message)
    // Both remaining requests were handed to the delegate, so the queue is empty.
    assertTrue(queue.isEmpty())
    // The unregistered caller is never answered, so waiting 200 ms on it yields null.
    assertNull(withTimeoutOrNull(200) { unregistered.await() })
    // runBlocking waits for its children, so this caller is cancelled to let the test finish.
    unregistered.cancel()
  }

  @Test
  fun passkeyToggleTurnsTheSettingOrTheMethod() = runBlocking {
    // The toggle reads its preferences through this shared context reference, so it is set before
    // any job runs.
    ClerkState.contextRef = WeakReference(RuntimeEnvironment.getApplication())
    // In mode 0 the job stores the flag as a boolean preference and returns that same flag.
    assertEquals(true, PasskeyToggleJob(true, 0).run())
    assertTrue(AuthMethodSettings.preferences().getBoolean("passkey_setting_22", false))
    assertEquals(false, PasskeyToggleJob(false, 0).run())
    // The default passed here is true, so reading false shows the second job really wrote false.
    assertFalse(AuthMethodSettings.preferences().getBoolean("passkey_setting_22", true))

    // In mode 1 the job returns a set of auth methods instead: PASSKEY when turned on, and an
    // empty set when turned off.
    assertEquals(setOf(AuthMethod.PASSKEY), PasskeyToggleJob(true, 1).run())
    assertEquals(emptySet<AuthMethod>(), PasskeyToggleJob(false, 1).run())
  }
}
