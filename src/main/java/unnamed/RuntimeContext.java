package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;

/** The JavaScript runtime's side of the app context: what frees the objects it hands out. */
public final class RuntimeContext {
    private final JNIDeallocator deallocator = new JNIDeallocator();

    public JNIDeallocator getDeallocator() {
        return deallocator;
    }
}
