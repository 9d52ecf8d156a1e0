// Stand-in for Expo's module core: the app context that modules and views get is the app's own
// module app context.
package expo.modules.kotlin

typealias AppContext = unnamed.ModuleAppContext
