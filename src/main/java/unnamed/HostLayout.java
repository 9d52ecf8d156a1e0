package unnamed;

/** The layout hosting a popup, with the holder of its screen state. */
public final class HostLayout {
    public final ActivityHolder holder;

    public HostLayout(ActivityHolder holder) {
        this.holder = holder;
    }
}
