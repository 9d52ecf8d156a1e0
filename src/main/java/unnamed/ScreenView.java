package unnamed;

/** A screen view and its event emitter. */
public class ScreenView {
    public ScreenEventEmitter eventEmitter;

    public ScreenEventEmitter getEventEmitter$react_native_screens_release() {
        return eventEmitter;
    }
}
