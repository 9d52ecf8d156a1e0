package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A kotlin.Lazy whose value the initializer computes once, on first use, under a lock. */
public final class LazyValue implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
