package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/**
 * A call of a Java method: it takes the method's parameters, with the receiver first when
 * requiresInstance is set. A void method gives Unit.
 */
public abstract class MethodCallBase {
    public final Method method;
    public final boolean requiresInstance;

    /** mask marks the arguments left at their defaults (4: the parameter types, the method's own). */
    public MethodCallBase(Method method, boolean requiresInstance, int mask) {
        this.method = method;
        this.requiresInstance = requiresInstance;
    }

    public final void checkArguments(Object[] args) {
        int expected = this.method.getParameterCount() + (this.requiresInstance ? 1 : 0);
        if (args.length != expected) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }

    public final Object invokeMethod(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = this.method.invoke(instance, args);
        return this.method.getReturnType() == void.class ? Unit.INSTANCE : result;
    }
}
