package unnamed;

/** An owner that a finished task tells to close. */
public interface ru1 {
    void o();
}
