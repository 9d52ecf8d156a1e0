/*
 * Gives RestorePasskey's serializer, the single shared RestorePasskeySerializer object.
 */
package unnamed

import kotlinx.serialization.KSerializer

class RestorePasskeyCompanion {
    fun serializer(): KSerializer<RestorePasskey> = RestorePasskeySerializer
}
