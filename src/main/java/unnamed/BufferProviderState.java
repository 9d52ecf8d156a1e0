package unnamed;

/** Whether a buffer provider hands out buffers. */
public enum BufferProviderState {
    ACTIVE,
    INACTIVE
}
