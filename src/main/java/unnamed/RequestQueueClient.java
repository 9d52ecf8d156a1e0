/*
 * Turns each handle call into a suspension. The caller's continuation is wrapped in a cancellable
 * one, a PendingRequest holding it is appended to the shared pendingQueue, and the call returns
 * the suspension marker until something resumes it. A StartupCoroutine is launched in GlobalScope
 * when the client is built. unregister removes a registration from the same list's entries.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.GlobalScope;

public final class RequestQueueClient implements ResultHandler, ListenerRegistry {
  public final ClientDelegate delegate;
  public final AtomicInteger counter;
  public final ListenerList pendingQueue;

  public RequestQueueClient(ClientConfig factory) {
    this.delegate = new ClientDelegate(factory);
    this.counter = new AtomicInteger();
    this.pendingQueue = new ListenerList(4);
    CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new StartupCoroutine(this, null, 1), 3);
  }

  @Override
  public Object handle(HandlerInput request, HandlerContext response, Continuation continuation) {
    final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cancellableContinuation.initCancellability();
    final PendingRequest pendingRequest = new PendingRequest(cancellableContinuation, this, this, request, response);
    pendingQueue.add(pendingRequest);
    // Registered after queuing, so the handler receives the exact PendingRequest that was added.
    cancellableContinuation.invokeOnCancellation(new CancellationHandler(this, 3, pendingRequest));
    return cancellableContinuation.getResult();
  }

  @Override
  public void unregister(Registration registration) {
    ListenerList queue = pendingQueue;
    ((CopyOnWriteArrayList)queue.entries).remove(registration);
  }
}
