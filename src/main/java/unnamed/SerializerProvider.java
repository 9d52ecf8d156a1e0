package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns the same shared CreateExternalAccountParamsSerializer instance.
     */
    public final KSerializer<ExternalAccountRequest> serializer() {
        return CreateExternalAccountParamsSerializer.INSTANCE;
    }
}
