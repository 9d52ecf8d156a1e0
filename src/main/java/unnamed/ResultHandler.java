/*
 * Suspending-style callback that takes a HandlerInput and a HandlerContext, with a Continuation
 * for resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultHandler {
    Object handle(HandlerInput input, HandlerContext context, Continuation continuation);
}
