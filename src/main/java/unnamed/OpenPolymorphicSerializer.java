package unnamed;

/** Serializes values of an open class hierarchy rooted at baseClass, each with its type name. */
public final class OpenPolymorphicSerializer {
    public final KClassRef baseClass;

    public OpenPolymorphicSerializer(KClassRef baseClass) {
        this.baseClass = baseClass;
    }
}
