package unnamed;

/** A receiver of one value. */
public interface hg {
    void s(Object value);
}
