/*
 * Lists the two states a trusted device can be in: active or revoked.
 */
package unnamed

enum class TrustedDeviceStatus { ACTIVE, REVOKED }
