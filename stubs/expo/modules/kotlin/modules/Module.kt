// Stand-in for Expo's module core: a native module is the app's own module base.
package expo.modules.kotlin.modules

typealias Module = unnamed.EmptyMarker
