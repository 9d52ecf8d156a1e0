package unnamed;

import android.os.Build;

/** Tells an emulator from a device, by what its build reports. */
public final class EmulatorCheck {
    private EmulatorCheck() {
    }

    /** True on an emulator, where the root checks mean nothing. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
