/*
 * Calls ImageLoadCoroutine.invoke directly with a completion that records what it receives. invoke
 * returns Unit when the body finishes without suspending, and COROUTINE_SUSPENDED when it parks.
 * In that second case anything delivered later lands in results. The cases cover an image load
 * that emits onLoad and records sizes, a sign-in start-up that either ends at once or waits for
 * the environment state, and lock-guarded bodies that must release the lock on success and on
 * exceptions. The static state in ClerkState, Providers and ForegroundTracker is set at the start
 * of the test that reads it.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.util.Size
import com.bumptech.glide.load.DataSource
import expo.modules.image.ExpoImageViewWrapper
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The five bodies of ImageLoadCoroutine, started as a caller starts them. */
@RunWith(RobolectricTestRunner::class)
class ImageLoadCoroutineTest {
    /** A caller's block, in the form a compiled suspend lambda reaches kind 2. */
    private class Block(private val action: () -> Unit) : SuspendLambda(2, null), Function2<Any?, Any?, Any?> {
        /**
         * create hands back this same object, so the block runs on this instance; invoke goes
         * straight to invokeSuspend, whose result is the action's result unless the action throws.
         */
        override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = this
        override fun invokeSuspend(result: Any?): Any? = action()
        override fun invoke(p1: Any?, p2: Any?): Any? = invokeSuspend(Unit)
    }

    private val results = mutableListOf<Any?>()
    /**
     * getOrThrow rethrows a failure inside resumeWith, so an exception delivered after suspension
     * propagates here instead of being stored.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) { results.add(it.getOrThrow()) }

    private fun load(model: Any, source: DataSource, factory: SizeAwareFactory): List<Map<String, Any?>> {
        val context = RuntimeEnvironment.getApplication()
        val view = ExpoImageViewWrapper(context, ModuleAppContext(context))
        val events = mutableListOf<Map<String, Any?>>()
        view.appContext.addViewEventListener(view, "onLoad") { events.add(it) }
        val registry = LoaderRegistry(ModelEntries())
        // The factory under test is registered for String, and Any gets a plain EntryFactory.
        registry.modelRegistry.factoryMap[Any::class.java] = RegistryEntry(Any::class.java, object : EntryFactory {})
        registry.modelRegistry.factoryMap[String::class.java] = RegistryEntry(String::class.java, factory)
        // 40 and 30 reappear as width and height in onLoad's source map and in the recorded Size;
        // a Unit result means the whole load ran without suspending.
        val result = ImageLoadCoroutine(view, source, model, 40, 30, ColorDrawable(), registry, null).invoke(null, completion)
        assertSame(Unit, result)
        return events
    }

    @Test
    fun onLoadCarriesTheSizeCacheTypeAndUrl() {
        val events = load("https://example.com/a.png", DataSource.MEMORY_CACHE, SizeAwareFactory())
        val source = mapOf("url" to "https://example.com/a.png", "width" to 40, "height" to 30, "mediaType" to null, "isAnimated" to false)
        assertEquals(listOf(mapOf("cacheType" to "memory", "source" to source)), events)
        // Each DataSource maps to its own cacheType: MEMORY_CACHE gives "memory", DATA_DISK_CACHE
        // gives "disk", and LOCAL (below) gives "none".
        assertEquals("disk", load("b", DataSource.DATA_DISK_CACHE, SizeAwareFactory())[0]["cacheType"])
    }

    @Test
    fun theSizeIsRecordedOnlyForAModelThatIsNotLocal() {
        val remote = SizeAwareFactory()
        load("https://example.com/a.png", DataSource.REMOTE, remote)
        // The remote model's string is the key, with Size(40, 30) from the load call.
        assertEquals(mapOf("https://example.com/a.png" to Size(40, 30)), remote.sizes)
        val local = SizeAwareFactory()
        val events = load(object : LocalModel {
            override fun toString() = "file:///a.png"
        }, DataSource.LOCAL, local)
        assertEquals("none", events[0]["cacheType"])
        // A LocalModel records no size, even though its factory is the same type.
        assertTrue(local.sizes.isEmpty())
    }

    @Test
    fun signInStartUpAppliesTheKeptStateAndEndsWithTheSessionJob() {
        val context = RuntimeEnvironment.getApplication()
        ClerkState.contextRef = WeakReference(context)
        ClerkState.generation = 1
        ClerkState.active = true
        ClerkState.client = null
        Providers.environment.state.value = false
        ForegroundTracker.registered = false
        ForegroundTracker.pendingCallback = null
        val options = ClerkConfigurationOptions(false, null, false, null)
        val scope = CoroutineScope(Dispatchers.Unconfined)

        // With 2 as the second argument, the body completes at once and leaves ForegroundTracker
        // untouched.
        assertSame(Unit, ImageLoadCoroutine(options, 2, ClerkState, null).invoke(scope, completion))
        assertNull(ForegroundTracker.pendingCallback)
        assertFalse(ForegroundTracker.registered)

        // With 1, the body registers a pending foreground callback and suspends until the
        // environment state turns true.
        assertSame(COROUTINE_SUSPENDED, ImageLoadCoroutine(options, 1, ClerkState, null).invoke(scope, completion))
        assertNotNull(ForegroundTracker.pendingCallback)
        assertTrue(ForegroundTracker.registered)
        assertTrue(results.isEmpty())
        // The scope is Unconfined, so setting the state resumes the body on this thread and Unit
        // is in results by the next line.
        Providers.environment.state.value = true
        assertEquals(listOf(Unit), results)
    }

    @Test
    fun kind2UnlocksWhenItsBlockThrows() {
        val owner = LockOwner()
        // The cast is there only to read isLocked.
        val lock = owner.mutex as SuspendLockImpl
        var lockedInBlock = false
        val failure = assertThrows(IllegalStateException::class.java) {
            // The block records whether the lock is held while it runs, then throws; the exception
            // escapes invoke synchronously.
            ImageLoadCoroutine(owner, Block { lockedInBlock = lock.isLocked; throw IllegalStateException("block") }, null, 2)
                .invoke(null, completion)
        }
        assertEquals("block", failure.message)
        assertTrue(lockedInBlock)
        // The lock is released even though the block threw.
        assertFalse(lock.isLocked)
    }

    @Test
    fun kinds3And4RunTheirBlockOnceUnderTheLock() {
        // replay = 1 with one value already emitted means collecting delivers "a" immediately; the
        // sink throws because a shared flow never completes on its own.
        val flow = MutableSharedFlow<Any?>(replay = 1)
        flow.tryEmit("a")
        val holder = FlowHolder(flow)
        val lock = holder.lock as SuspendLockImpl
        val got = mutableListOf<Pair<Any?, Boolean>>()
        val sink = FlowCollector<Any?> { got.add(it to lock.isLocked); throw IllegalStateException("done") }
        assertThrows(IllegalStateException::class.java) { ImageLoadCoroutine(holder, sink, null, 3).invoke(null, completion) }
        // "a" arrived exactly once, while the lock was held.
        assertEquals(listOf("a" to true), got)
        assertFalse(lock.isLocked)

        val workLock = ContextWork.lock as SuspendLockImpl
        // The lock is free, so this returns Unit and holds it, which makes kind 4 suspend waiting
        // for it.
        assertSame(Unit, workLock.lock(completion))
        val done = CountDownLatch(1)
        val work = ImageLoadCoroutine(RuntimeEnvironment.getApplication(), "work", null, 4)
        assertSame(COROUTINE_SUSPENDED, work.invoke(null, Continuation<Any?>(EmptyCoroutineContext) { results.add(it.getOrThrow()); done.countDown() }))
        workLock.unlock(null)
        // The latch waits up to 10 seconds for the body to finish after the lock is freed.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(listOf(Unit), results)
        // Once done, kind 4 releases the hold it took.
        assertFalse(workLock.isLocked)
    }
}
