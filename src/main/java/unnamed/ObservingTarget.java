package unnamed;

/** Which listeners a start or stop of observing concerns; DEFAULT is every event of the module. */
public enum ObservingTarget {
    DEFAULT
}
