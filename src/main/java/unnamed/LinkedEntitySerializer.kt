/*
 * Serializes LinkedEntity as two string fields, id and type, through StringFieldsSerializer.
 */
package unnamed

/** LinkedEntity as JSON: id, type. */
object LinkedEntitySerializer : StringFieldsSerializer<LinkedEntity>(
    "unnamed.LinkedEntity",
    listOf("id", "type"),
    mapOf(),
) {
    override fun values(value: LinkedEntity) = listOf(value.id, value.type)

    /**
     * values holds id and then type, in field order, and seen becomes LinkedEntity's middle
     * argument.
     */
    override fun create(seen: Int, values: Array<String?>) = LinkedEntity(values[0], seen, values[1])
}
