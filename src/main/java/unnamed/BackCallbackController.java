/*
 * Connects back-press dispatch to a coroutine that reads back events from a channel. startBackJob
 * clears any earlier job and, if the callback is enabled, opens a fresh channel and launches a
 * block on scope. sendBackEvent forwards events into whatever channel is open. handleBackPressed
 * makes sure a channel and job exist, then closes the channel. cancelBackJob cancels and forgets
 * both. The fields backChannel, backJob and inProgress hold the state that these calls share.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.functions.Function2;

public final class BackCallbackController extends BaseCallback {
    public BackEventChannel backChannel;
    public LaunchedTask backJob;
    /**
     * True only after startBackJob opened the current channel; handleBackPressed uses it to tell a
     * channel opened by startBackJob from one it must replace.
     */
    public boolean inProgress;
    public final CoroutineScope scope;
    public Function2 onBack;

    public BackCallbackController(CoroutineScope scope, OnBackPressedDispatcher dispatcher) {
        super(dispatcher);
        this.scope = scope;
        this.onBack = new DefaultHandler(2, null, 2);
    }

    @Override
    public final void cancelBackJob() {
        BackEventChannel channel = this.backChannel;
        if (channel != null) {
            channel.cancelWith(new CancellationException("onBack cancelled"), true);
        }
        // The handles are nulled after cancelling, so a later sendBackEvent sees no channel and
        // drops its event.
        TaskHandle job = this.backJob;
        if (job != null) {
            job.cancel(null);
        }
        this.backChannel = null;
        this.backJob = null;
        inProgress = false;
    }

    @Override
    public final void handleBackPressed() {
        // A channel that startBackJob did not open (inProgress false) is cancelled and replaced
        // here.
        if (this.backChannel != null && !inProgress) {
            cancelBackJob();
        }
        // A back press with no preceding start still gets its own channel and launched block, so
        // the handler runs either way.
        if (this.backChannel == null) {
            inProgress = false;
            // Buffered channel that suspends senders when full
            this.backChannel = ChannelFactory.create(-2, BufferOverflow.SUSPEND, null, 4);
            SuspendBlock block = new SuspendBlock(this, null, 29);
            backJob = CoroutineLauncher.launch(scope, null, null, block, 3);
        }
        BackEventChannel channel = this.backChannel;
        if (channel != null) {
            // Closing ends the event stream, so the collecting block sees completion rather than
            // waiting for more events.
            EventSender.close(channel);
        }
        inProgress = false;
    }

    @Override
    public final void sendBackEvent(BackEventCompat eventData) {
        EventSender channel = this.backChannel;
        if (channel != null) {
            // trySend does not suspend, and its result is ignored, so an event that cannot be
            // queued is dropped.
            channel.trySend(eventData);
        }
    }

    @Override
    public final void startBackJob() {
        // Any earlier gesture's channel and job are always cancelled first, even when the callback
        // turns out to be disabled.
        cancelBackJob();
        if (super.isEnabled()) {
            inProgress = true;
            backChannel = ChannelFactory.create(-2, BufferOverflow.SUSPEND, null, 4);
            SuspendBlock block = new SuspendBlock(this, null, 29);
            backJob = CoroutineLauncher.launch(scope, null, null, block, 3);
        }
    }

    public final void setEnabled(boolean enabled) {
        // Only a switch from enabled to disabled while a job is still running cancels it; the new
        // state is then pushed to both holders in every case.
        if (!enabled && super.isEnabled()) {
            TaskHandle job = this.backJob;
            if (job != null && !job.isFinished()) {
                cancelBackJob();
            }
        }
        ((EnabledStateHolder) stateHolder).setEnabled(enabled);
        ((CallbackRegistration) registration).setEnabled(enabled);
    }
}
