/*
 * Reports the app's Expo packages, of which there are none, and a fixed list of sixteen module
 * classes for the host to create.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;
import expo.modules.t3agentnotifications.T3AgentNotificationsModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Expo packages and modules that the app holds, which the host creates at its start. */
public final class ExpoPackageRegistry {
    /** No Expo package of the app adds host handlers. */
    public static Iterable<ExpoPackage> packages() {
        // An immutable empty list, so iterating it yields nothing and adding to it throws.
        return Collections.emptyList();
    }

    public static List<Class<? extends Module>> modules() {
        // Arrays.asList gives a fixed-size list, so set works but add or remove throws
        // UnsupportedOperationException; a new list is built on each call, so a change a caller
        // makes doesn't carry over to the next call.
        return Arrays.asList(
                T3WorkspaceNavigationModule.class,
                AccelerometerModule.class,
                LightSensorModule.class,
                MagnetometerModule.class,
                MagnetometerUncalibratedModule.class,
                PedometerModule.class,
                AudioModule.class,
                T3AgentNotificationsModule.class,
                BrowserModule.class,
                ClientModule.class,
                expo.modules.camera.CameraViewModule.class,
                expo.modules.clerk.ClerkViewsModule.class,
                expo.modules.kotlin.defaultmodules.CoreModule.class,
                expo.modules.constants.ConstantsModule.class,
                expo.modules.device.DeviceModule.class,
                expo.modules.webview.DomWebViewModule.class);
    }
}
