// Stand-in for Expo's worklet handle: a function JavaScript hands over to run on the UI thread.
package expo.modules.kotlin.jni.worklets

class Worklet
