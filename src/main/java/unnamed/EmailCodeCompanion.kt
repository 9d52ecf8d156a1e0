/*
 * Gives EmailCode's serializer, which is always the EmailCodeSerializer object.
 */
package unnamed

import kotlinx.serialization.KSerializer

class EmailCodeCompanion {
    fun serializer(): KSerializer<EmailCode> = EmailCodeSerializer
}
