package unnamed;

import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * The app icon change waiting for the app to go to the background: the activity alias to enable,
 * and the aliases it replaces, with the package they belong to.
 */
public final class AppIconState {
    public static String pendingAlias = "";
    public static PackageManager packageManager;
    public static String packageName = "";
    public static final ArrayList<String> knownAliases = new ArrayList<>();

    private AppIconState() {
    }
}
