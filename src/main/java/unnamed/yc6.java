package unnamed;

/** An incomplete job state: d() gives its list of nodes, or null. */
public interface yc6 {
    is8 d();
}
