package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ResolveUtils {
    @JvmStatic
    fun isStable(item: ResolvedVersion): Boolean = item.stable

    /** Whether [item] is older than [settings] allow at [version]. */
    @JvmStatic
    fun isStale(item: ResolvedVersion, settings: ResolveSettings, version: Long): Boolean =
        version - item.version > settings.maxAge

    /**
     * [scope]'s pass of [stage] as a suspend call whose step is kept in a SuspendResultContinuation:
     * resumed, that continuation re-enters here (sign bit set) and gives the pass's result.
     */
    @JvmStatic
    fun resolve(scope: ResolveScope?, stage: ResolveStage?, completion: Continuation<Any?>): Any? {
        val frame = if (completion is SuspendResultContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendResultContinuation(completion)
        }
        if (frame.label == 0) {
            frame.owner = scope
            frame.collector = stage
            frame.label = 1
            val pass: suspend () -> ResolveResult = { scope!!.resolve(stage!!) }
            return pass.startCoroutineUninterceptedOrReturn(frame)
        }
        CoroutineResults.throwOnFailure(frame.result)
        return frame.result
    }
}
