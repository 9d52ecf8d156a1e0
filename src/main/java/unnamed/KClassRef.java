package unnamed;

/** A reference to a Kotlin class by its Java class. */
public final class KClassRef {
    public final Class<?> jClass;

    public KClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }
}
