package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Calls a function with its arguments. */
public interface InvocationCaller {
    Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;
}
