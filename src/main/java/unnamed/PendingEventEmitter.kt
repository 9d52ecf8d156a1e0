/*
 * Modifier node that turns pointer enter and exit on the main pass into paired EnterEvent and
 * ExitEvent emissions on an EventSink. It tracks one pending EnterEvent so that every exit refers
 * to its enter. Detaching or cancelling input closes an open enter without suspending.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal class PendingEventEmitter : Modifier.Node(), PointerInputModifierNode {

    lateinit var eventRouter: EventSink

    /**
     * Null when no enter is open; otherwise it holds the EnterEvent that is still waiting for its
     * exit.
     */
    var pendingAuthChallenge: EnterEvent? = null

    // Emits an enter event unless one is already pending.
    private suspend fun emitEnter() {
        if (pendingAuthChallenge == null) {
            val enter = EnterEvent()
            eventRouter.emit(enter)
            pendingAuthChallenge = enter
        }
    }

    // Emits the exit event matching the pending enter event, if any.
    private suspend fun emitExit() {
        val enter = pendingAuthChallenge
        if (enter != null) {
            val exit = ExitEvent(enter)
            eventRouter.emit(exit)
            pendingAuthChallenge = null
        }
    }

    override fun onDetach() {
        flushPending()
    }

    override fun onCancelPointerInput() {
        flushPending()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> {
                    // Emitting suspends, so it runs in the node's coroutine scope instead of in
                    // the non-suspending callback.
                    coroutineScope.launch { emitEnter() }
                }
                PointerEventType.Exit -> {
                    coroutineScope.launch { emitExit() }
                }
            }
        }
    }

    fun flushPending() {
        pendingAuthChallenge?.let { challenge ->
            eventRouter.tryEmit(ExitEvent(challenge))
            pendingAuthChallenge = null
        }
    }
}
