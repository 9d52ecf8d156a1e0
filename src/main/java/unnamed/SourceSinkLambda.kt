package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Hands a loaded value to [sink] in the collector's [coroutineScope], without holding up the runner. */
class SourceSinkLambda(
    @JvmField val source: Source,
    @JvmField val sink: Sink,
    @JvmField val scope: Scope,
    @JvmField val coroutineScope: CoroutineScope,
) : (Any?) -> Job {
    override fun invoke(value: Any?): Job =
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { sink.emit(value) }
}
