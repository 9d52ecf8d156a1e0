/*
 * Runs one of five suspendable bodies picked by kind. Kind 0 revalidates a session controller,
 * retries pending credential-key cleanup and launches follow-up jobs. Kind 1 reports a finished
 * image load and records its size. Kinds 2 to 4 each hold a SuspendLock while running a block,
 * collecting a flow or performing ContextWork. invoke builds a fresh instance through create and
 * drives it with invokeSuspend, which resumes from a stored label after each suspending call. Live
 * values are parked in heldValue, spilledValue and capturedValue across suspensions.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import expo.modules.image.ExpoImageViewWrapper
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource
import expo.modules.kotlin.viewevent.EventDispatcher
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Implements both CoroutineLambda with arity 2 and Function2, so an instance can be passed
 * wherever a (scope, continuation) block is expected.
 */
class ImageLoadCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body: 0 session refresh, 1 image load, 2 mutex block, 3 flow collection; any
     * other value runs the ContextWork body.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the wrapper in kind 1, the SessionSnapshot across suspensions in kind 0, and the
     * acquired lock in kinds 2 to 4.
     */
    @JvmField
    var heldValue: Any? = null

    /**
     * Holds the data source in kind 1, the launched session job at kind 0 label 2, and the block,
     * holder or context in kinds 2 to 4 while waiting for the lock.
     */
    @JvmField
    var spilledValue: Any? = null

    /**
     * Holds the scope for kinds 0 and 2 (set by create), the model in kind 1, and the sink or key
     * in kinds 3 and 4 while the lock is awaited.
     */
    @JvmField
    var capturedValue: Any? = null

    /**
     * Width in kind 1. Kind 0 uses it as its label: 0 start, 1 after withContext, 2 after awaiting
     * the background job, 3 after join. Kinds 2 to 4 restore savedInt into it.
     */
    @JvmField
    var firstInt: Int = 0

    /**
     * Height in kind 1 and the session generation in kind 0. Kinds 2 to 4 use it as their label: 0
     * start, 1 waiting for the lock, 2 running with the lock held.
     */
    @JvmField
    var secondInt: Int = 0

    /**
     * The first and second arguments differ by kind: Drawable/LoaderRegistry,
     * SessionSource/SessionController, LockOwner/block, FlowHolder/ValueSink, or Context/String
     * key.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(
        wrapper: ExpoImageViewWrapper,
        dataSource: LoadDataSource,
        model: Any?,
        width: Int,
        height: Int,
        drawable: Drawable,
        loader: LoaderRegistry,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Stores every image-load input so create can copy all of them into a new instance.
        kind = 1
        heldValue = wrapper
        spilledValue = dataSource
        capturedValue = model
        firstInt = width
        secondInt = height
        firstArg = drawable
        secondArg = loader
    }

    constructor(
        source: SessionSource,
        generation: Int,
        controller: SessionController,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // firstInt stays 0, so the first invokeSuspend starts at label 0; create fills
        // capturedValue with the scope.
        kind = 0
        firstArg = source
        secondInt = generation
        secondArg = controller
    }

    constructor(
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        // Used for kinds 2 to 4; secondInt starts at 0, so the first resume takes the
        // lock-acquiring path.
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * Builds a new instance from this one's arguments with the given completion, so the template's
     * fields are never mutated by a run. Kinds 0 and 2 keep value as the scope in capturedValue
     * because their bodies launch jobs in it or pass it to the block; kinds 1, 3 and 4 ignore
     * value.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        when (kind) {
            0 -> {
                val continuation = ImageLoadCoroutine(
                    firstArg as SessionSource,
                    secondInt,
                    secondArg as SessionController,
                    completion
                )
                continuation.capturedValue = value
                return continuation
            }

            // Kind 1 passes its own capturedValue (the model) through, not the new value.
            1 -> return ImageLoadCoroutine(
                heldValue as ExpoImageViewWrapper,
                spilledValue as LoadDataSource,
                capturedValue,
                firstInt,
                secondInt,
                firstArg as Drawable,
                secondArg as LoaderRegistry,
                completion
            )

            2 -> {
                val continuation = ImageLoadCoroutine(
                    firstArg as LockOwner,
                    secondArg as Function2<*, *, *>,
                    completion,
                    2
                )
                continuation.capturedValue = value
                return continuation
            }

            3 -> return ImageLoadCoroutine(firstArg as FlowHolder, secondArg as ValueSink, completion, 3)

            else -> return ImageLoadCoroutine(firstArg as Context, secondArg as String, completion, 4)
        }
    }

    /**
     * p1 is the scope and p2 the completion; every kind creates a fresh instance and runs it with
     * Unit, returning COROUTINE_SUSPENDED or the final result to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as CoroutineContinuation
        return when (kind) {
            0 -> (create(scope, completion) as ImageLoadCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, completion) as ImageLoadCoroutine).invokeSuspend(Unit)
            2 -> (create(scope, completion) as ImageLoadCoroutine).invokeSuspend(Unit)
            3 -> (create(scope, completion) as ImageLoadCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as ImageLoadCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Kinds 2 to 4 write savedInt back into firstInt before their guarded call; it stays 0 on
        // a first pass.
        var savedInt = 0
        when (kind) {
            0 -> {
                // Read again on every resume; it is cleared before labels 2 and 3, which no longer
                // use it.
                val scope = capturedValue as CoroutineScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val label = firstInt
                var current = result
                var jobToJoin: JobHandle? = null
                val snapshot: SessionSnapshot
                // 0: check the cleanup result, then launch; 1: launch; 2: register the callback
                var phase: Int
                when (label) {
                    0 -> {
                        CoroutineResults.throwOnFailure(current)
                        val source = firstArg as SessionSource
                        val generation = secondInt
                        // The snapshot carries the source and generation to SessionBlock and
                        // SessionCallback.
                        snapshot = SessionSnapshot(source, 0L, generation)
                        val controller = secondArg as SessionController
                        // Under the controller's monitor, the run proceeds only if the generation
                        // still matches, the controller is active and its context reference is
                        // alive. For example, generation 3 against controller.generation 4 yields
                        // false. Reset and applyState happen inside the same lock.
                        val stillCurrent = synchronized(controller) {
                            if (generation == controller.generation && controller.active) {
                                val contextRef = controller.contextRef
                                if ((contextRef?.get() as Context?) != null) {
                                    controller.reset()
                                    controller.applyState(AuthManager.currentState())
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        }
                        // A stale or detached session ends the coroutine here, before any cleanup
                        // or launch.
                        if (!stillCurrent) {
                            return Unit
                        }
                        val emptyList = emptyList<String>()
                        val storage = CredentialStorageHolder.storage
                        // Resolves to null without storage and to an empty list when there is no
                        // pending record or it has no aliases; both give an empty loop.
                        val aliases: Any?
                        if (storage != null) {
                            storage.refresh()
                            val record = storage.pendingCleanup()
                            var pending: Any? = if (record != null) record.aliases() else null
                            if (pending == null) {
                                pending = emptyList
                            }
                            aliases = pending
                        } else {
                            aliases = null
                        }
                        @Suppress("UNCHECKED_CAST")
                        for (alias in (aliases ?: emptyList) as Iterable<String>) {
                            // Each alias has its key deleted and a StorageTask submitted. Any
                            // throw, including storage being uninitialized, becomes a
                            // ResultFailure, so one bad alias is logged and the loop continues.
                            val outcome: Any? = try {
                                KeyStoreCleaner.deleteKey(alias)
                                val currentStorage = CredentialStorageHolder.storage
                                    ?: throw IllegalStateException("Biometric credential storage is not initialized.")
                                val action = AliasAction(alias, 5)
                                currentStorage.submit(StorageTask(currentStorage, 16, action))
                                Unit
                            } catch (e: Throwable) {
                                ResultFailure(e)
                            }
                            if (ResultValues.exceptionOrNull(outcome) != null) {
                                AppLog.error("Failed to retry biometric local credential cleanup.")
                            }
                        }
                        val pendingOperation = AuthManager.pendingOperation
                        // Saves the scope, the snapshot and label 1 before running the pending
                        // operation on the background dispatcher. If it suspends, the next resume
                        // enters label 1.
                        if (pendingOperation != null) {
                            capturedValue = scope
                            heldValue = snapshot
                            firstInt = 1
                            val outcome = CoroutineBuilders.withContext(
                                BackgroundDispatcher.instance,
                                DeferredBlock(pendingOperation, null, 22),
                                this
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                            current = outcome
                            phase = 0
                        } else {
                            phase = 1
                        }
                    }

                    // Resumed after withContext: restores the snapshot and rethrows a failed
                    // result.
                    1 -> {
                        snapshot = heldValue as SessionSnapshot
                        CoroutineResults.throwOnFailure(current)
                        phase = 0
                    }

                    // Resumed after the background job completed: restores the session job and the
                    // snapshot.
                    2 -> {
                        jobToJoin = spilledValue as JobImpl
                        snapshot = heldValue as SessionSnapshot
                        CoroutineResults.throwOnFailure(current)
                        phase = 2
                    }

                    // Resumed after join: the session run is finished.
                    3 -> {
                        CoroutineResults.throwOnFailure(current)
                        return Unit
                    }

                    else -> {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The pending operation's result is cast but not used to choose the next step.
                if (phase == 0) {
                    current as Boolean?
                    phase = 1
                }
                if (phase == 1) {
                    // Two jobs are launched in the scope. Only the background job is awaited here;
                    // the session job is kept to be joined after the callback is registered.
                    val backgroundJob: LaunchedJob =
                        CoroutineBuilders.launch(scope!!, null, null, BackgroundBlock(2, null, 3), 3)
                    val controller = secondArg as SessionController
                    jobToJoin = CoroutineBuilders.launch(scope!!, null, null, SessionBlock(controller, snapshot, null, 2), 3)
                    capturedValue = null
                    heldValue = snapshot
                    spilledValue = jobToJoin
                    // Label 2 and the saved job are stored before awaiting, so a resume continues
                    // into callback registration.
                    firstInt = 2
                    if (backgroundJob.awaitCompletion(this) === suspended) {
                        return suspended
                    }
                }
                val controller = secondArg as SessionController
                // Replaces any earlier pending callback and bumps the request count.
                ForegroundTracker.pendingCallback = SessionCallback(controller, 2, snapshot)
                ForegroundTracker.requestCount++
                val requestCount = ForegroundTracker.requestCount
                if (!ForegroundTracker.registered) {
                    // The observer is added directly only on the main thread, where the lifecycle
                    // registry expects calls. Other threads post a MainThreadRunnable with the
                    // current count, and registered is left unset here.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ProcessLifecycle.instance.registry.addObserver(ForegroundTracker.observer)
                        ForegroundTracker.registered = true
                    } else {
                        val mainLooper = Looper.getMainLooper()
                        Handler(mainLooper).post(MainThreadRunnable(requestCount, 1))
                    }
                }
                // References are dropped and label 3 is set before joining, so only the join's own
                // result matters on resume.
                capturedValue = null
                heldValue = null
                spilledValue = null
                firstInt = 3
                // jobToJoin is set either in the launch step or restored at label 2.
                if (jobToJoin!!.join(this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Kind 1 never suspends; it reports the load and returns Unit.
            1 -> {
                CoroutineResults.throwOnFailure(result)
                val onLoad = (heldValue as ExpoImageViewWrapper).onLoad
                val converter = CacheTypes.converter
                val dataSource = spilledValue as LoadDataSource
                val cacheType = converter.fromDataSource(dataSource).name
                val locale = Locale.getDefault()
                // The cache type's enum name is lowercased with the default locale for the event.
                val cacheTypeName = cacheType.lowercase(locale)
                val model = capturedValue!!
                val url = model.toString()
                val width = firstInt
                val height = secondInt
                // isAnimated is true only when the drawable implements Animatable.
                val isAnimated = (firstArg as Drawable?) is Animatable
                val source = ImageSource(url, width, height, null, isAnimated)
                val event = ImageLoadEvent(cacheTypeName, source)
                (onLoad as EventDispatcher).dispatch(event)
                // Local models are skipped. For others, the first registry entry whose factory is
                // a SizeAwareFactory receives the size; if none exists, nothing is recorded.
                if (model !is LocalModel) {
                    val iterator =
                        ((secondArg as LoaderRegistry).modelRegistry.factoryMap.values as Iterable<*>).iterator()
                    var match: Any? = null
                    // Stops at the first size-aware entry, or leaves match null when the values
                    // run out.
                    do {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        match = iterator.next()
                    } while ((match as RegistryEntry).factory !is SizeAwareFactory)
                    val entry = match as RegistryEntry?
                    val factory: EntryFactory? = if (entry != null) entry.factory else null
                    val sizeAware = factory as? SizeAwareFactory
                    if (sizeAware != null) {
                        val modelUrl = model.toString()
                        // Records width and height keyed by the model's string form.
                        sizeAware.recordSize(firstInt, secondInt, modelUrl)
                    }
                }
                return Unit
            }

            // Once the mutex is acquired, every exit releases it. A failing block or a failed
            // resume unlocks and rethrows; success unlocks at the end.
            2 -> {
                val scope = capturedValue as CoroutineScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val label = secondInt
                val lock: SuspendLock
                // Label 2: the block suspended earlier and has now finished, so only its failure
                // is checked before unlocking.
                if (label == 2) {
                    lock = heldValue as SuspendLock
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (lock as SuspendLockImpl).unlock(null)
                        throw e
                    }
                } else {
                    val block: Function2<Any?, Any?, Any?>
                    // Label 1: the lock was acquired after a suspension, so the block and lock are
                    // restored from the fields.
                    if (label == 1) {
                        savedInt = firstInt
                        @Suppress("UNCHECKED_CAST")
                        block = (spilledValue as CoroutineLambda) as Function2<Any?, Any?, Any?>
                        lock = heldValue as SuspendLock
                        CoroutineResults.throwOnFailure(result)
                    } else if (label == 0) {
                        CoroutineResults.throwOnFailure(result)
                        val mutex = (firstArg as LockOwner).mutex
                        lock = mutex
                        @Suppress("UNCHECKED_CAST")
                        block = secondArg as Function2<Any?, Any?, Any?>
                        // Saved before locking so a suspended lock call resumes at label 1 with
                        // everything it needs.
                        capturedValue = scope
                        heldValue = lock
                        spilledValue = block as CoroutineLambda
                        firstInt = 0
                        secondInt = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome: Any?
                    try {
                        // Label 2 is set before invoking the block, so if the block suspends, the
                        // resume only checks the result and unlocks.
                        capturedValue = null
                        heldValue = lock
                        spilledValue = null
                        firstInt = savedInt
                        secondInt = 2
                        outcome = block.invoke(scope, this)
                    } catch (e: Throwable) {
                        (lock as SuspendLockImpl).unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                (lock as SuspendLockImpl).unlock(null)
                return Unit
            }

            // Same locking pattern as kind 2, but the guarded work collects the holder's shared
            // source into the sink.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = secondInt
                val lock: SuspendLock
                if (label == 2) {
                    lock = heldValue as SuspendLock
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (lock as SuspendLockImpl).unlock(null)
                        throw e
                    }
                } else {
                    val holder: FlowHolder
                    val sink: ValueSink
                    if (label == 1) {
                        savedInt = firstInt
                        sink = capturedValue as ValueSink
                        holder = spilledValue as FlowHolder
                        lock = heldValue as SuspendLock
                        CoroutineResults.throwOnFailure(result)
                    } else if (label == 0) {
                        CoroutineResults.throwOnFailure(result)
                        holder = firstArg as FlowHolder
                        val holderLock = holder.lock as SuspendLockImpl
                        lock = holderLock
                        sink = secondArg as ValueSink
                        heldValue = lock
                        spilledValue = holder
                        capturedValue = sink
                        firstInt = 0
                        secondInt = 1
                        if (holderLock.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome: Any?
                    try {
                        // Each collection gets a fresh CollectState, and the ForwardingCollector
                        // passes values on to the sink.
                        val state = CollectState()
                        val flow: ValueFlow = holder.source as SharedSource
                        val collector = ForwardingCollector(sink, state)
                        heldValue = lock
                        spilledValue = null
                        capturedValue = null
                        firstInt = savedInt
                        // Label 2 before collecting means a suspended collection resumes straight
                        // into unlock.
                        secondInt = 2
                        outcome = flow.collectInto(this, collector)
                    } catch (e: Throwable) {
                        (lock as SuspendLockImpl).unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                (lock as SuspendLockImpl).unlock(null)
                return Unit
            }

            else -> {
                // ContextWork.lock is a single shared lock, so perform calls from all kind-4
                // instances run one at a time.
                val suspended = COROUTINE_SUSPENDED
                val label = secondInt
                val lock: SuspendLock
                if (label == 2) {
                    lock = heldValue as SuspendLock
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (lock as SuspendLockImpl).unlock(null)
                        throw e
                    }
                } else {
                    val context: Context
                    val key: String
                    if (label == 1) {
                        savedInt = firstInt
                        key = capturedValue as String
                        context = spilledValue as Context
                        lock = heldValue as SuspendLock
                        CoroutineResults.throwOnFailure(result)
                    } else if (label == 0) {
                        CoroutineResults.throwOnFailure(result)
                        val workLock = ContextWork.lock
                        lock = workLock
                        context = firstArg as Context
                        key = secondArg as String
                        // Lock, context and key are parked so label 1 can restore them after a
                        // suspended lock call.
                        heldValue = lock
                        spilledValue = context
                        capturedValue = key
                        firstInt = 0
                        secondInt = 1
                        if (workLock.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome: Any?
                    try {
                        heldValue = lock
                        spilledValue = null
                        capturedValue = null
                        firstInt = savedInt
                        secondInt = 2
                        // The lock stays held across any suspension inside perform until label 2
                        // unlocks it.
                        outcome = ContextWork.perform(context, key, this)
                    } catch (e: Throwable) {
                        (lock as SuspendLockImpl).unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                (lock as SuspendLockImpl).unlock(null)
                return Unit
            }
        }
    }
}
