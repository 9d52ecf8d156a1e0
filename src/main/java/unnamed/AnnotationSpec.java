package unnamed;

/** An annotation on a record or one of its fields, with its argument values. */
public final class AnnotationSpec {
    public final Class<?> annotationClass;
    public final boolean inherited;
    public final AnnotationDefaults arguments;
    public final int flags;

    public AnnotationSpec(Class<?> annotationClass, boolean inherited, AnnotationDefaults arguments, int flags) {
        this.annotationClass = annotationClass;
        this.inherited = inherited;
        this.arguments = arguments;
        this.flags = flags;
    }
}
