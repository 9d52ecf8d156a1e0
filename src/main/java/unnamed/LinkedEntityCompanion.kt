/*
 * Returns the LinkedEntitySerializer object as LinkedEntity's serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

class LinkedEntityCompanion {
    fun serializer(): KSerializer<LinkedEntity> = LinkedEntitySerializer
}
