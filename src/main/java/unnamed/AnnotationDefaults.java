package unnamed;

/** The argument values of an annotation; DEFAULT leaves every argument at its default. */
public enum AnnotationDefaults {
    DEFAULT
}
