package unnamed;

import kotlin.jvm.functions.Function0;

/** A semantics action: calls the function it holds and reports it handled. */
public final class Listener implements Function0<Boolean> {
    public final Function0<?> target;
    public final int kind;

    public Listener(Function0<?> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        target.invoke();
        return Boolean.TRUE;
    }
}
