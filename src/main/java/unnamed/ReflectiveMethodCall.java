/*
 * Binds a reflective Method to one fixed receiver, so each call checks the arguments through the
 * base class and then invokes the method on that receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCall extends MethodCallBase implements InvocationCaller {
    public final Object receiver;

    public ReflectiveMethodCall(Method method, Object receiver) {
        super(method, false, 4);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // The arguments are checked before invocation; exceptions from reflection propagate to the
        // caller unchanged.
        checkArguments(args);
        return invokeMethod(this.receiver, args);
    }
}
