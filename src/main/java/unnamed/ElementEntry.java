package unnamed;

/** An element gathered into an element set. */
public class ElementEntry {
}
