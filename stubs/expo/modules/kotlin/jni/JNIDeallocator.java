// Stand-in for Expo's module core: frees the native objects handed to JavaScript (none here).
package expo.modules.kotlin.jni;

public final class JNIDeallocator {
}
