/*
 * A mutable flag that starts at the constructor's value; setEnabled replaces it and isEnabled
 * reads it.
 */
package unnamed;

/** Whether a callback is enabled. */
public final class EnabledStateHolder {
    private boolean enabled;

    public EnabledStateHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
