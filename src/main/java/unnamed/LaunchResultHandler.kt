package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs each request of a LaunchCollector's runner: [loader] loads it with the current [options] and
 * [config]; the value goes to the sink (through [sourceSinkLambda]) and then to [onResult]. A failed
 * load goes to [onError], and the next request still runs.
 */
class LaunchResultHandler(
    @JvmField val source: Source,
    @JvmField val loader: Loader,
    @JvmField val scope: Scope,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val sourceSinkLambda: SourceSinkLambda,
    @JvmField val sink: Sink,
    @JvmField val options: Invokable,
    @JvmField val config: Config,
    @JvmField val onError: (Throwable) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val loaded = try {
            loader.load(value, options.invoke(), config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
            return
        }
        sourceSinkLambda(loaded)
        onResult(loaded)
    }
}
