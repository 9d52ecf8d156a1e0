package unnamed;

/** A source of one value, which {@link ReadableValues#read} reads. */
public interface ReadableValue {
    Object read();
}
