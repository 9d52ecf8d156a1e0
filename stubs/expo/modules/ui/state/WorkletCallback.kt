// Stand-in for expo-ui's worklet callback: a JavaScript callback that may run as a worklet.
package expo.modules.ui.state

class WorkletCallback
