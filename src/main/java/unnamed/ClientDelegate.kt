package unnamed

/** The handler a [RequestQueueClient] hands its requests to, built once from its [config]. */
class ClientDelegate(private val config: ClientConfig) {
    val handler: ResultHandler by lazy { config.create() }

    suspend fun handle(input: HandlerInput, context: HandlerContext): Any? = handler.handle(input, context)
}
