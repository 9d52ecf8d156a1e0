package unnamed;

/** A sequence builder's scope: c() yields a value and suspends the given continuation. */
public abstract class phb {
    public abstract Object c(ht2<Object> continuation, Object value);
}
