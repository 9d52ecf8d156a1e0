package unnamed

/** Whether biometric credentials can be used on this device, and if not, why. */
sealed interface Availability

object Available : Availability

class Unavailable(val reason: UnavailableReason) : Availability
