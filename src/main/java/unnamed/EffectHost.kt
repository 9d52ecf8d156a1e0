package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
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

    /** Runs [block] once for [key], restarting it when the key changes. */
    @JvmStatic
    fun runEffect(composer: ComposerApi, key: Any?, block: (Any?, Continuation<Unit>) -> Any?) {
        launchEffect(arrayOf(key), block, composer)
    }

    /**
     * Shows the profile's [image] (a placeholder shape that names it) and [name] in a row with
     * [modifier], leaving out each that is null, and runs [effect] for them.
     */
    @JvmStatic
    fun showProfile(name: String?, image: ProfileImage?, modifier: Any?, effect: (Any?, Continuation<Unit>) -> Any?, composer: ComposerApi) {
        val content: @Composable () -> Unit = {
            Row(modifier as Modifier, verticalAlignment = Alignment.CenterVertically) {
                if (image != null) {
                    Box(Modifier.size(32.dp).background(Color(0xFF6750A4), CircleShape).semantics { contentDescription = image.url ?: "" })
                }
                if (name != null) {
                    Text(name, Modifier.padding(start = 8.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
        launchEffect(arrayOf(effect), effect, composer)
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
