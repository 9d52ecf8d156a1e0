package unnamed

/** RestorePasskey as JSON: user_id, passkey_id. */
object RestorePasskeySerializer : StringFieldsSerializer<RestorePasskey>(
    "unnamed.RestorePasskey",
    listOf("user_id", "passkey_id"),
    mapOf(),
) {
    /**
     * Values follow the order of the field names: user_id, then passkey_id.
     */
    override fun values(value: RestorePasskey) = listOf(value.userId, value.passkeyId)

    /**
     * values is indexed in that same order; seen goes through to the constructor unchanged.
     */
    override fun create(seen: Int, values: Array<String?>) = RestorePasskey(values[0], seen, values[1])
}
