package unnamed;

/** A buffer written to an m66 sink, under its shrunk name. */
public class ci4 {
}
