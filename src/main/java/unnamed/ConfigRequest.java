/*
 * Carries the settings of a configuration request as an untyped object.
 */
package unnamed;

public final class ConfigRequest {
    public final Object settings;

    public ConfigRequest(Object settings) {
        this.settings = settings;
    }
}
