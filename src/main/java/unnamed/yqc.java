package unnamed;

/**
 * A suspend lambda under its shrunk name: invokeSuspend runs the body from its label, and create
 * makes the copy that a start runs; it resumes as any jt2 does.
 */
public abstract class yqc extends jt2 {
    public yqc(int arity, ht2<Object> completion) {
        super(completion);
    }

    public abstract ht2<Object> create(Object value, ht2<Object> completion);
}
