// Stand-in for Expo's module core (expo-modules-core): the legacy event emitter interface, which the
// host implements to send an event to the view with the given id.
package expo.modules.core.interfaces.services

interface EventEmitter {
  interface Event

  fun emit(viewId: Int, event: Event)
}
