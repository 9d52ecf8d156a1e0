// Stand-in for Expo's holder of a composable content function that JavaScript passes as a prop,
// typed by the content it renders.
package expo.modules.kotlin.views

class ComposeFunctionHolder<T>(val content: T)
