package unnamed;

/** How a view's content is styled. */
public class ContentStyle {
}
