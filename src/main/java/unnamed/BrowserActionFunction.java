/*
 * Implements one function object whose behavior depends on the action code. Code 0 reports
 * installed browser packages, packages exposing the Custom Tabs service, a preferred package and
 * the default browser package. Code 1 builds a Custom Tabs intent from the options and starts it
 * directly or through the proxy activity. Codes 2, 3 and the default branch resolve a service
 * package through the module and bind, clear or update its shared BrowserSession. Each branch
 * returns a Bundle for the caller.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;

import expo.modules.webbrowser.BrowserProxyActivity;
import expo.modules.webbrowser.OpenBrowserOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BrowserActionFunction implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and any other value runs the
     * default branch.
     */
    public final int action;
    public final BrowserModule module;

    public BrowserActionFunction(BrowserModule module, int action) {
        this.action = action;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
            {
                ArrayList browserPackages = module.getBrowserHelper().getBrowserPackages();
                PackageManager packageManager = ((ActivityBinding) module.getBrowserHelper().binding).getContext().getPackageManager();
                if (packageManager == null) {
                    throw new PackageManagerMissingException();
                }
                Intent intent = new Intent();
                // The service query uses the Custom Tabs service action, so it lists only packages
                // offering that service.
                intent.setAction("android.support.customtabs.action.CustomTabsService");
                List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                // The set drops repeated package names, since one package may expose several
                // matching services, while keeping first-seen order.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (ResolveInfo serviceInfo : queryIntentServices) {
                    String packageName = serviceInfo.serviceInfo.packageName;
                    linkedHashSet.add(packageName);
                }
                ArrayList servicePackages = new ArrayList(linkedHashSet);
                String preferredAgent = module.getBrowserHelper().choosePreferred(browserPackages);
                PackageManager resolvingPackageManager = ((ActivityBinding) module.getBrowserHelper().binding).getContext().getPackageManager();
                if (resolvingPackageManager == null) {
                    throw new PackageManagerMissingException();
                }
                // Resolving a plain Custom Tabs intent with an https URI asks the system which
                // activity would handle it by default.
                Intent probeIntent = (Intent) new CustomTabsIntent.Builder().build().intent;
                probeIntent.setData(Uri.parse("https://expo.dev"));
                ResolveInfo resolveActivity = resolvingPackageManager.resolveActivity(probeIntent, 0);
                ActivityInfo activityInfo;
                // Null when nothing resolves or the result carries no activity info.
                String defaultPackage = (resolveActivity == null || (activityInfo = resolveActivity.activityInfo) == null) ? null : activityInfo.packageName;
                // A default handler that is not among the listed browsers is reported as null.
                if (!CollectionUtils.containsElement(browserPackages, defaultPackage)) {
                    defaultPackage = null;
                }
                Bundle result = new Bundle();
                result.putStringArrayList("browserPackages", browserPackages);
                result.putStringArrayList("servicePackages", servicePackages);
                result.putString("preferredBrowserPackage", preferredAgent);
                result.putString("defaultBrowserPackage", defaultPackage);
                return result;
            }
            case 1:
            {
                // The argument is an array holding the URL string at index 0 and the options at
                // index 1.
                Object[] array = (Object[]) obj;
                Object urlArgument = array[0];
                OpenBrowserOptions openBrowserOptions = (OpenBrowserOptions) array[1];
                String url = (String) urlArgument;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                Number toolbarColor = openBrowserOptions.getToolbarColor();
                Number secondaryToolbarColor = openBrowserOptions.getSecondaryToolbarColor();
                if (toolbarColor != null || secondaryToolbarColor != null) {
                    // The toolbar color is forced to be fully opaque
                    Integer toolbarColorValue = toolbarColor != null ? Integer.valueOf(toolbarColor.intValue() | -16777216) : null;
                    Integer secondaryColorValue = secondaryToolbarColor != null ? Integer.valueOf(secondaryToolbarColor.intValue()) : null;
                    CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();
                    if (toolbarColorValue != null) {
                        colors.setToolbarColor(toolbarColorValue.intValue());
                    }
                    if (secondaryColorValue != null) {
                        colors.setSecondaryToolbarColor(secondaryColorValue.intValue());
                    }
                    builder.setDefaultColorSchemeParams(colors.build());
                }
                builder.setShowTitle(openBrowserOptions.getShowTitle());
                if (openBrowserOptions.getEnableDefaultShareMenuItem()) {
                    builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
                }
                builder.setUrlBarHidingEnabled(openBrowserOptions.getEnableBarCollapsing());
                CustomTabsIntent tabsIntent = builder.build();
                Bundle startBundle = (Bundle) tabsIntent.startAnimationBundle;
                Intent launchIntent = (Intent) tabsIntent.intent;
                String browserPackage = openBrowserOptions.getBrowserPackage();
                // A null or empty package leaves the intent unrestricted, so the system may pick
                // any capable handler.
                if (!TextUtils.isEmpty(browserPackage)) {
                    launchIntent.setPackage(browserPackage);
                }
                launchIntent.setData(Uri.parse(url));
                PackageManager packageManager = ((ActivityBinding) module.getBrowserHelper().binding).getContext().getPackageManager();
                if (packageManager == null) {
                    throw new PackageManagerMissingException();
                }
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(launchIntent, 0);
                // Fails before launching when no activity can handle the intent, including when
                // the set package cannot.
                if (queryIntentActivities.isEmpty()) {
                    throw new NoBrowserException(25);
                }
                ActivityBinding activityBinding = (ActivityBinding) module.getBrowserHelper().binding;
                Uri data = launchIntent.getData();
                if (data == null) {
                    throw new NoBrowserException(28);
                }
                // Three launch paths: start in the current task, start through the proxy activity,
                // or start directly in a new task.
                if (!openBrowserOptions.getShouldCreateTask()) {
                    activityBinding.getContext().startActivity(launchIntent.setData(data), startBundle);
                } else if (openBrowserOptions.getUseProxyActivity()) {
                    Intent proxyIntent = new Intent(activityBinding.getContext(), (Class<?>) BrowserProxyActivity.class);
                    String uri = data.toString();
                    // The proxy receives the URL and the whole Custom Tabs intent as extras; the
                    // start animation bundle is not passed on this path.
                    Intent putExtra = proxyIntent.putExtra("expo.modules.webbrowser.EXTRA_URL", uri).putExtra("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA", launchIntent);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    putExtra.addFlags(268435456);
                    activityBinding.getContext().startActivity(putExtra);
                } else {
                    launchIntent.addFlags(268435456);
                    if (!openBrowserOptions.getShowInRecents()) {
                        // These add Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS and
                        // Intent.FLAG_ACTIVITY_NO_HISTORY, so the tab is kept out of recents and
                        // dropped from history.
                        launchIntent.addFlags(8388608);
                        launchIntent.addFlags(1073741824);
                    }
                    activityBinding.getContext().startActivity(launchIntent.setData(data), startBundle);
                }
                return BundleKt.bundleOf(new Pair<>("type", "opened"));
            }
            case 2:
            {
                Pair[] pairs = new Pair[1];
                Object[] array = (Object[]) obj;
                String servicePackage = BrowserModule.resolveServicePackage(module, (String) array[0]);
                BrowserSession session = module.getSessionState();
                // A SessionReset is emitted before binding the resolved package, and that package
                // is returned to the caller.
                session.emitter.setValue(new SessionReset());
                session.bind(servicePackage);
                pairs[0] = new Pair<>("servicePackage", servicePackage);
                return BundleKt.bundleOf(pairs);
            }
            case 3:
            {
                Object[] array = (Object[]) obj;
                String resolveServicePackage = BrowserModule.resolveServicePackage(module, (String) array[0]);
                BrowserSession sessionState = module.getSessionState();
                // The session is cleared only when the resolved package is the one currently held;
                // otherwise an empty Bundle is returned and nothing changes.
                if (resolveServicePackage.equals(sessionState.currentPackage)) {
                    sessionState.clearPackage();
                    return BundleKt.bundleOf(new Pair<>("servicePackage", resolveServicePackage));
                }
                return new Bundle();
            }
            default:
            {
                Object[] array = (Object[]) obj;
                Object urlArgument = array[0];
                String packageArgument = (String) array[1];
                String currentUrl = (String) urlArgument;
                String resolveServicePackage = BrowserModule.resolveServicePackage(module, packageArgument);
                BrowserSession sessionState = module.getSessionState();
                Uri parse = Uri.parse(currentUrl);
                StateHolder stateHolder = sessionState.state;
                // The parsed URL is stored in the state holder before binding; if the holder's
                // value is null after bind, a SessionUpdate carrying the session is emitted
                // instead.
                stateHolder.setValue(new SessionUpdate(0, parse));
                sessionState.bind(resolveServicePackage);
                if (stateHolder.value == null) {
                    sessionState.emitter.setValue(new SessionUpdate(1, sessionState));
                }
                return BundleKt.bundleOf(new Pair<>("servicePackage", resolveServicePackage));
            }
        }
    }
}
