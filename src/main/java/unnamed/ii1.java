package unnamed;

/** A source of one value, which {@link yn3#j} reads. */
public interface ii1 {
    Object a();
}
