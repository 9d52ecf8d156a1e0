package unnamed;

/** How content is placed vertically. */
public class VerticalSpec {
}
