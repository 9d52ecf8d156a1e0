/*
 * Holds each route name as a string constant for the code that builds and navigates the graph.
 * RouteContentWithModifier titles a screen by upper-casing the first letter of its route, so
 * "settings" becomes "Settings".
 */
package unnamed;

/** The routes of the sign-in screens' navigation graph; the graph starts at START. */
public final class Routes {
    public static final String SPLASH = "splash";
    public static final String WELCOME = "welcome";
    public static final String SIGN_IN = "sign_in";
    public static final String SIGN_UP = "sign_up";
    public static final String FORGOT_PASSWORD = "forgot_password";
    public static final String VERIFY = "verify";
    public static final String ONBOARDING = "onboarding";
    public static final String RESET = "reset";
    public static final String SIGN_IN_FACTOR_TWO = "sign_in_factor_two";
    public static final String SETTINGS = "settings";
    public static final String PAYMENT = "payment";
    public static final String HELP = "help";
    public static final String TERMS = "terms";
    public static final String PRIVACY = "privacy";
    public static final String LEGAL = "legal";
    public static final String CONTACT = "contact";
    public static final String FEEDBACK = "feedback";
    public static final String ABOUT = "about";
    /**
     * The same string as SPLASH, so the start destination follows any change to SPLASH.
     */
    public static final String START = SPLASH;

    /**
     * Private, so the class can't be instantiated elsewhere.
     */
    private Routes() {
    }
}
