package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/** The serializer of a billing plan's price, kept as its JSON object: the model's own fields aren't in this tree. */
public final class PriceSerializer {
    public static final KSerializer<JsonObject> INSTANCE = JsonObject.Companion.serializer();

    private PriceSerializer() {
    }
}
