package unnamed;

/** The Settings route of the sign-in screens' navigation graph (see Routes). */
public final class SettingsRoute {
    private SettingsRoute() {
    }
}
