package unnamed;

/** A restricted suspend lambda (as a sequence builder's block is) under its shrunk name. */
public abstract class xta extends yqc {
    public xta(int arity, ht2<Object> completion) {
        super(arity, completion);
    }
}
