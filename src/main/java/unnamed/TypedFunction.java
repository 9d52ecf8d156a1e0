package unnamed;

import kotlin.jvm.functions.Function1;

/** A function whose result has a primitive or string type, kept as the kind number. */
public final class TypedFunction extends SimpleFunction {
    public final boolean isAsync;

    public TypedFunction(String name, ArgumentType[] arguments, Function1<Object[], ?> body, boolean isAsync, int kind) {
        super(name, arguments, body, kind);
        this.isAsync = isAsync;
    }
}
