package unnamed

/** A device whose biometric credential the user registered. */
data class TrustedDevice(
    val id: String,
    val platform: DevicePlatform,
    val appIdentifier: String,
    val name: String?,
    val algorithm: String,
    val status: TrustedDeviceStatus,
    val createdAt: Long?,
    val updatedAt: Long?,
    val lastUsedAt: Long?,
    val revokedAt: Long?,
)
