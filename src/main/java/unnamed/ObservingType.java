/*
 * The two observing events: beginning to observe, and ending it.
 */
package unnamed;

public enum ObservingType {
    StartObserving,
    StopObserving
}
