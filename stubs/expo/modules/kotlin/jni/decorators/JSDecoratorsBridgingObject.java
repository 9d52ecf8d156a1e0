// Stand-in for Expo's module core: collects what a module exports to JavaScript.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.util.LinkedHashSet;
import java.util.Set;

public final class JSDecoratorsBridgingObject {
    public final JNIDeallocator deallocator;
    public final Set<String> functions = new LinkedHashSet<>();

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        this.deallocator = deallocator;
    }

    public void exportFunctions(Set<String> names) {
        functions.addAll(names);
    }
}
