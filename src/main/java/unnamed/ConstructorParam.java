package unnamed;

/** A constructor parameter of a record class. */
public final class ConstructorParam {
    /** The kind of parameter (27 in the expo-ui records' tables); 0 when not given. */
    public final int kind;

    public ConstructorParam() {
        this(0);
    }

    public ConstructorParam(int kind) {
        this.kind = kind;
    }
}
