package unnamed;

/** A record class with its annotations, its field table and its constructor parameters. */
public final class RecordClassDescriptor {
    public final Class<?> type;
    public final AnnotationSpec[] annotations;
    public final FieldDescriptor[] fields;
    public final ConstructorParam[] constructorParams;

    public RecordClassDescriptor(Class<?> type, AnnotationSpec[] annotations, FieldDescriptor[] fields, ConstructorParam[] constructorParams) {
        this.type = type;
        this.annotations = annotations;
        this.fields = fields;
        this.constructorParams = constructorParams;
    }
}
