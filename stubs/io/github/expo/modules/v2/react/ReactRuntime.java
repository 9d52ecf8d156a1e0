// Stand-in for io.github.expo.modules.v2.react.ReactRuntime (Expo modules v2), which is not served
// in a form that builds here: the runtime a module runs in, bound to the React context it serves.
package io.github.expo.modules.v2.react;

public final class ReactRuntime {
    public static final Companion Companion = new Companion();

    private final Object reactContext;

    public ReactRuntime(Object reactContext) {
        this.reactContext = reactContext;
    }

    public static final class Companion {
        private Companion() {
        }

        // The React context the runtime is bound to.
        public Object a(ReactRuntime runtime) {
            if (runtime.reactContext == null) {
                throw new IllegalStateException("The React runtime is not bound to a React context");
            }
            return runtime.reactContext;
        }
    }
}
