package unnamed;

import expo.modules.quickactions.ActionObject;

/** Quick actions' state: the action the app was opened from (null if none) and the most actions shown. */
public final class QuickActionsState {
    public static ActionObject initialAction;
    public static int maxCount;
}
