package unnamed;

/** Whether a popup reports the previous screen when it completes. */
public final class StateHolderHelper {
    private final boolean enabled;

    public StateHolderHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
