package unnamed;

/** The colours a view's content is drawn in. */
public class ColorSpec {
}
