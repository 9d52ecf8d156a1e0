package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/** The serializer of a group of billing statements, kept as its JSON object: the model's own fields aren't in this tree. */
public final class StatementGroupSerializer {
    public static final KSerializer<JsonObject> INSTANCE = JsonObject.Companion.serializer();

    private StatementGroupSerializer() {
    }
}
