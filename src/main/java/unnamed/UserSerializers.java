package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserSerializers {
    /**
     * The serializer of the user model.
     */
    public final KSerializer<User> serializer() {
        return User.Companion.serializer();
    }
}
