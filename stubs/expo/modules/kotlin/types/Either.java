// Stand-in for Expo's module core: the type of a value that JavaScript sends as one of two types.
package expo.modules.kotlin.types;

public class Either<A, B> {
}
