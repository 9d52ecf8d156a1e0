// Stand-in for Expo's module core: a native object shared with JavaScript by reference.
package expo.modules.kotlin.sharedobjects

open class SharedRef<T>(val ref: T)
