package unnamed;

/** How content is aligned in its view. */
public class AlignmentSpec {
}
