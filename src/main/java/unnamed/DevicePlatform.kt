/*
 * Names the device platform; ANDROID is its one value.
 */
package unnamed

enum class DevicePlatform { ANDROID }
