package unnamed;

import expo.modules.quickactions.ActionObject;

/** Quick actions' state: the action the app was opened from (null if none) and the most actions shown. */
public final class d2a {
    public static ActionObject a;
    public static int b;
}
