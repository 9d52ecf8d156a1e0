package unnamed

import kotlinx.serialization.Serializable

/** A sign-in API model whose fields this tree doesn't name; its serializer is made lazily. */
@Serializable
class ApiModel
