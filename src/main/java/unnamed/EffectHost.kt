package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Effects run in a composition, as the Compose runtime's LaunchedEffect does. */
object EffectHost {
    /** Runs [block] in the composition's coroutine context; restarts it when a key changes. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun launchEffect(keys: Array<Any?>, block: (Any?, Continuation<Unit>) -> Any?, composer: ComposerApi) {
        val c = (composer as ComposerImpl).composer
        var invalid = false
        for (key in keys) invalid = invalid or c.changed(key)
        val remembered = c.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            c.updateRememberedValue(LaunchedEffectJob(c.applyCoroutineContext, block))
        }
    }

    // Called by the expo-ui text field composables (TextFieldComposablesKt).
    @JvmStatic
    fun launchedEffect(composer: ComposerApi, key: Any?, block: (Any?, Continuation<Unit>) -> Any?) = launchEffect(arrayOf(key), block, composer)

    /** Runs [effect] when entered and again when [key] changes, disposing what it gave before. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: ComposerApi) {
        val c = (composer as ComposerImpl).composer
        val invalid = c.changed(key)
        if (invalid || c.rememberedValue() === Composer.Empty) {
            c.updateRememberedValue(DisposableEffectJob(effect))
        }
    }
}

/** Runs [effect] when remembered and disposes its result when forgotten. */
class DisposableEffectJob(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

/** Starts [block] when remembered and cancels it when forgotten. */
class LaunchedEffectJob(
    private val context: CoroutineContext,
    private val block: (Any?, Continuation<Unit>) -> Any?,
) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        val run: suspend CoroutineScope.() -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (block as suspend (Any?) -> Unit)(this)
        }
        job = scope.launch(block = run)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}
