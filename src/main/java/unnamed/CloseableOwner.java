package unnamed;

/** An owner that a finished task tells to close. */
public interface CloseableOwner {
    void close();
}
