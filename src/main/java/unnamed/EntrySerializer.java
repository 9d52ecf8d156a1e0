package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/** The serializer of one entry of a sign-in model's list, kept as its JSON object: the model's own fields aren't in this tree. */
public final class EntrySerializer {
    public static final KSerializer<JsonObject> INSTANCE = JsonObject.Companion.serializer();

    private EntrySerializer() {
    }
}
