package unnamed;

/** How content is placed horizontally. */
public class HorizontalSpec {
}
