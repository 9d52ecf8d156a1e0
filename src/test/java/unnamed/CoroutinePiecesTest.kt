/*
 * Tests small coroutine building blocks one at a time: a cancel handler that fires once, a
 * continuation that may be resumed once, an instance registry driven by a body invoked with an
 * action number, a mutex gate, a timed waiter on a busy dispatcher, a sequence over a job's child
 * nodes, and continuations that pass results back to a caller. The tests share only a no-op
 * continuation and can run in any order.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx.coroutines looks for android.os.Build, which only loads in its sandbox.
@RunWith(RobolectricTestRunner::class)
class CoroutinePiecesTest {
    /**
     * Discards whatever it is resumed with. It is passed where a caller continuation is required
     * but its result is not checked.
     */
    private val ignored = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun cancelHandlerRunsOnlyOnce() {
        val causes = mutableListOf<Throwable?>()
        val handler = InvokeOnceCancelHandler { cause: Throwable? -> causes.add(cause) }
        val first = IllegalStateException("first")
        handler.cancel(first)
        // The second cancel is ignored, so only the first cause is recorded.
        handler.cancel(IllegalStateException("second"))
        assertEquals(listOf<Throwable?>(first), causes)
    }

    @Test
    fun secondResumeFails() {
        val continuation = OnceResumeContinuation(EmptyCoroutineContext, ignored)
        continuation.resumeWith("done")
        val error = assertThrows(IllegalStateException::class.java) { continuation.resumeWith("again") }
        assertEquals("Already resumed", error.message)
    }

    @Test
    fun unregisterShutsTheRemovedInstanceDown() {
        val registry = InstanceRegistry()
        val job = Job()
        val entry = RegisteredInstance("camera", job)
        // The integer argument picks the action: 0 registers the entry under its key. 1 removes it
        // and shuts it down by cancelling its job, clearing its running flag and closing its
        // channel.
        assertSame(Unit, RegistryEntryCoroutine(entry, null, 0).invoke(registry, ignored))
        assertSame(entry, registry.instances["camera"])

        assertSame(Unit, RegistryEntryCoroutine(entry, null, 1).invoke(registry, ignored))
        assertNull(registry.instances["camera"])
        assertTrue(job.isCancelled)
        assertFalse(entry.running.get())
        assertTrue(entry.channel.isClosedForSend)
        // A key that is no longer registered is left alone.
        assertSame(Unit, RegistryEntryCoroutine(RegisteredInstance("camera", Job()), null, 1).invoke(registry, ignored))
    }

    @Test
    fun gateRunsOneBlockAtATime() = runBlocking {
        val gate = ConcurrencyGate("gate")
        val entered = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>()
        val order = mutableListOf<String>()
        // first holds the gate until release completes, and entered tells the test that first is
        // inside.
        val first = launch {
            gate.withMutex {
                order.add("first in")
                entered.complete(Unit)
                release.await()
                order.add("first out")
            }
        }
        entered.await()
        val second = launch { gate.withMutex { order.add("second") } }
        // yield lets second start and wait on the held gate, so the tryLock below fails while
        // first still holds it. The lambda receives whether the lock was taken.
        yield()
        assertFalse(gate.withTryLock { it })
        release.complete(Unit)
        first.join()
        second.join()
        assertEquals(listOf("first in", "first out", "second"), order)
        assertTrue(gate.withTryLock { it })
    }

    @Test
    fun waiterGivesFalsePastItsTimeout() = runBlocking {
        // The single executor thread stays blocked until the latch counts down, so nothing the
        // waiter dispatches there can run within 100 ms.
        val blocked = CountDownLatch(1)
        val busy = Executors.newSingleThreadExecutor()
        busy.execute { blocked.await() }
        val stalled = ScopedWaiter(ContextHolder(null, DispatcherSet(busy.asCoroutineDispatcher())), "stalled")
        assertFalse(stalled.awaitTimeout(100))
        // A wait that times out removes its own pending entry. After the thread is freed, the same
        // waiter succeeds.
        assertTrue(stalled.pendingWaits.isEmpty())
        blocked.countDown()
        assertTrue(stalled.awaitTimeout(5_000))
        stalled.close()
        busy.shutdown()
    }

    @Test
    fun jobChildrenSequenceYieldsTheChildOfEachChildNode() {
        // The nodes form a circular list that starts and ends at the NodeList head. The plain
        // LinkedListNode between the two child nodes yields nothing.
        val list = NodeList()
        val first = ChildHandleNode("first")
        val other = LinkedListNode()
        val second = ChildHandleNode("second")
        list.next = first
        first.next = other
        other.next = second
        second.next = list
        val job = object : JobStateSource {
            override fun getState(): Any? = list
        }
        assertEquals(listOf("first", "second"), SequenceIterator.of(CollectLinkedListCoroutine(null, job)).asSequence().toList())

        val onlyChild = object : JobStateSource {
            override fun getState(): Any? = ChildHandleNode("only")
        }
        // A state that is a single ChildHandleNode yields its one child, and any other state, such
        // as a string, yields nothing.
        assertEquals(listOf("only"), SequenceIterator.of(CollectLinkedListCoroutine(null, onlyChild)).asSequence().toList())
        val finished = object : JobStateSource {
            override fun getState(): Any? = "done"
        }
        assertFalse(SequenceIterator.of(CollectLinkedListCoroutine(null, finished)).hasNext())
    }

    @Test
    fun resolveResumesItsCallerWithThePassResult() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        val final = ResolveResult(emptyList(), 2)
        // The resolve body waits on gate, so resolve must suspend and later resume its caller with
        // the Final stage's result.
        val scope = ResolveScope(ResolveContext(ResolveSettings(0)), { 0L }) { stage ->
            gate.await()
            if (stage == ResolveStage.Final) final else ResolveResult(emptyList(), 0)
        }
        // UNDISPATCHED runs the block up to its first suspension at once, so isCompleted can be
        // checked before the gate opens.
        val pass = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { ResolveUtils.resolve(scope, ResolveStage.Final, it) }
        }
        assertFalse(pass.isCompleted)
        gate.complete(Unit)
        assertSame(final, pass.await())
    }

    @Test
    fun resumedContinuationsHandTheirValueToTheCaller() {
        val results = mutableListOf<Any?>()
        val caller = Continuation<Any?>(EmptyCoroutineContext) { results.add(it.getOrThrow()) }
        ResumableContinuation(caller).resumeWith(Result.success("a"))
        // Each wrapper forwards the value it is resumed with to the inner ResumableContinuation,
        // which hands it to caller in order.
        SuspendContinuation(fu1(), ResumableContinuation(caller)).resumeWith(Result.success("b"))
        SuspendingContinuation(wl7(), ResumableContinuation(caller)).resumeWith(Result.success("c"))
        assertEquals(listOf<Any?>("a", "b", "c"), results)
    }
}
