package unnamed;

/** A step of the updates launch that is still to finish. */
public enum UpdateStep {
    LAUNCH_NEW_UPDATE,
    LAUNCH_CACHED_UPDATE
}
