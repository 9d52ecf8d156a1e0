package unnamed

import android.hardware.biometrics.BiometricManager

/** Asks the device's biometric manager whether its authenticators can be used. */
object BiometricSupport {
    @JvmStatic
    fun availability(module: ClientModule, authenticators: Int): Availability {
        val manager = module.appContext.reactContext.getSystemService(BiometricManager::class.java)
            ?: return Unavailable(UnavailableReason.NO_HARDWARE)
        return when (manager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS -> Available
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Unavailable(UnavailableReason.NO_HARDWARE)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Unavailable(UnavailableReason.NOT_ENROLLED)
            else -> Unavailable(UnavailableReason.UNAVAILABLE)
        }
    }

    /** Rejects [promise] unless the device can use [authenticators]. */
    @JvmStatic
    fun require(module: ClientModule, authenticators: Int, promise: Promise): Boolean {
        val availability = availability(module, authenticators)
        if (availability is Unavailable) {
            promise.reject("biometry_unavailable", "Biometrics unavailable: " + availability.reason.name.lowercase(), null)
            return false
        }
        return true
    }

    /** The session a call names, else the current one; without either the promise is rejected. */
    @JvmStatic
    fun sessionId(given: String?, promise: Promise): String? {
        val id = given ?: Providers.currentSession()?.id
        if (id == null) promise.reject("no_session", "There is no signed-in session", null)
        return id
    }
}
