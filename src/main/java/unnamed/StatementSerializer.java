package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/** The serializer of a billing statement, kept as its JSON object: the model's own fields aren't in this tree. */
public final class StatementSerializer {
    public static final KSerializer<JsonObject> INSTANCE = JsonObject.Companion.serializer();

    private StatementSerializer() {
    }
}
