/*
 * Serializes EmailCode as the two string fields code and strategy.
 */
package unnamed

/** EmailCode as JSON: code, strategy. */
object EmailCodeSerializer : StringFieldsSerializer<EmailCode>(
    "unnamed.EmailCode",
    listOf("code", "strategy"),
    mapOf("strategy" to "email_code"),
) {
    override fun values(value: EmailCode) = listOf(value.code, value.strategy)

    /**
     * The values are read by their position in the name list, so values[0] is code and values[1]
     * is strategy; seen is passed on unchanged.
     */
    override fun create(seen: Int, values: Array<String?>) = EmailCode(values[0], seen, values[1])
}
