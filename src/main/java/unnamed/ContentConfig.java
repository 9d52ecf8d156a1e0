package unnamed;

/** How a view's content is configured. */
public class ContentConfig {
}
