package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value it collects on to [sink], keeping it as the state's last value. */
class ForwardingCollector(private val sink: FlowCollector<Any?>, private val state: CollectState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.last = value
        sink.emit(value)
    }
}
