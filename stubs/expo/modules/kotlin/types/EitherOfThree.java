// Stand-in for Expo's module core: the type of a value that JavaScript sends as one of three types.
package expo.modules.kotlin.types;

public class EitherOfThree<A, B, C> extends Either<A, B> {
}
