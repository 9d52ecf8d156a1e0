/*
 * call() checks the argument count, then converts each argument with the ArgumentType at the same
 * position, using the app context. It passes the converted array to body and returns what body
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A module function: its arguments are converted to their types, then the body runs. */
public class SimpleFunction {
    public final String name;
    public final ArgumentType[] arguments;
    public final Function1<Object[], ?> body;
    public final int id;

    public SimpleFunction(String name, ArgumentType[] arguments, Function1<Object[], ?> body, int id) {
        this.name = name;
        this.arguments = arguments;
        this.body = body;
        this.id = id;
    }

    public Object call(ModuleAppContext appContext, Object[] args) {
        // The count is checked before any conversion. For example, two declared arguments and
        // three passed give "name takes 2 arguments, not 3".
        if (args.length != arguments.length) {
            throw new IllegalArgumentException(name + " takes " + arguments.length + " arguments, not " + args.length);
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // If a conversion throws, the exception propagates and body never runs.
            converted[i] = arguments[i].convert(args[i], appContext);
        }
        return body.invoke(converted);
    }
}
