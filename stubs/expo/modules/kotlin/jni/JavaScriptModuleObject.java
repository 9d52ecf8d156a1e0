// Stand-in for Expo's module core: the JavaScript object of a module, with the functions that the
// bridging object exports.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.LinkedHashSet;
import java.util.Set;

public final class JavaScriptModuleObject {
    public final JNIDeallocator deallocator;
    public final String name;
    public final Set<String> functions = new LinkedHashSet<>();

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.deallocator = deallocator;
        this.name = name;
    }

    public void decorate(JSDecoratorsBridgingObject bridgingObject) {
        functions.addAll(bridgingObject.functions);
    }
}
