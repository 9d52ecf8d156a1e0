package unnamed;

/** One field of a record: its name, annotations and type, and the index its accessor reads it by. */
public final class FieldDescriptor {
    public final String name;
    public final MemberVisibility visibility;
    public final AnnotationSpec[] annotations;
    public final TypeDescriptor type;
    public final int index;
    public final RecordDescriptor accessor;

    public FieldDescriptor(String name, MemberVisibility visibility, AnnotationSpec[] annotations, TypeDescriptor type, int index, RecordDescriptor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
