package unnamed;

/** The content type of a ComposeFunctionHolder that JavaScript passes as a prop. */
public interface ComposeContent {
}
