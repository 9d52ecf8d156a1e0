package unnamed;

public interface ResultHandler {
    /**
     * Implementations get the input, its context and the continuation for this call, and return an
     * untyped result.
     */
    Object handle(HandlerInput input, HandlerContext context, CallContinuation continuation);
}
