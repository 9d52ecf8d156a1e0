package unnamed;

/** The context a {@link ResultHandler} handles its input in. */
public interface HandlerContext {
}
