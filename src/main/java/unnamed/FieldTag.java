package unnamed;

/**
 * The annotation type under which a Firebase encoder field descriptor keeps its protobuf tag
 * (the place Firebase's {@code @Protobuf} takes in {@code FieldDescriptor} properties).
 */
public @interface FieldTag {
}
