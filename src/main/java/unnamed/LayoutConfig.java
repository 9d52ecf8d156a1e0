package unnamed;

/** How a params view lays out its content. */
public class LayoutConfig {
}
