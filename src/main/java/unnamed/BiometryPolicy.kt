package unnamed

import android.hardware.biometrics.BiometricManager.Authenticators

/** What may unlock a biometric credential: the authenticators the device must offer. */
enum class BiometryPolicy(val authenticators: Int) {
    BIOMETRY_CURRENT_SET(Authenticators.BIOMETRIC_STRONG),
    BIOMETRY_ANY(Authenticators.BIOMETRIC_STRONG),
    BIOMETRY_OR_DEVICE_PASSCODE(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL),
}
