package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Finds the browsers that open custom tabs. */
public final class BrowserHelper {
    public final ActivityBinding binding;

    public BrowserHelper(ActivityBinding binding) {
        this.binding = binding;
    }

    /** The packages whose activities handle a custom tab intent, in the package manager's order. */
    public ArrayList<String> getBrowserPackages() {
        PackageManager packageManager = binding.getContext().getPackageManager();
        if (packageManager == null) {
            throw new PackageManagerMissingException();
        }
        Intent intent = new CustomTabsIntent.Builder().build().intent;
        intent.setData(Uri.parse("https://expo.dev"));
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            packages.add(info.activityInfo.packageName);
        }
        return new ArrayList<>(packages);
    }

    /** The package among these whose custom tabs service to use, or null when none offers one. */
    public String choosePreferred(List<String> packages) {
        return CustomTabsClient.getPackageName(binding.getContext(), packages);
    }
}
