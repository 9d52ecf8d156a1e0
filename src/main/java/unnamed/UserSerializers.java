package unnamed;

public final class UserSerializers {
    /**
     * Always returns the same shared UserTypeSerializer instance.
     */
    public final ValueSerializer serializer() {
        return UserTypeSerializer.INSTANCE;
    }
}
