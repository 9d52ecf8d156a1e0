package unnamed;

/** A value a suspend body keeps across a suspension. */
public class xrd {
}
