package unnamed;

/** A listener of one value. */
public interface cn1 {
    void s(Object value);
}
