package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

// Flows under the names ImageLoadCoroutine.kt gives them: a flow, a shared flow and the collector
// its values go to.
typealias ValueFlow = Flow<Any?>
typealias SharedSource = SharedFlow<Any?>
typealias ValueSink = FlowCollector<Any?>

/** Flow.collect for a compiled coroutine: Unit once the flow ends, else the suspended marker. */
fun Flow<Any?>.collectInto(completion: Continuation<Any?>, collector: FlowCollector<Any?>): Any? =
    runSuspending(completion) { collect(collector) }
