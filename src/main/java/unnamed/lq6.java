package unnamed;

/** A value a suspend body keeps across a suspension, under its shrunk name. */
public class lq6 {
}
