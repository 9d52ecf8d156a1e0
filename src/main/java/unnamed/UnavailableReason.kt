/*
 * Four constants naming why something is unavailable; they carry no data.
 */
package unnamed

enum class UnavailableReason { ENVIRONMENT_UNAVAILABLE, NO_HARDWARE, NOT_ENROLLED, UNAVAILABLE }
