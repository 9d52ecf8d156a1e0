package unnamed;

/** Kinds of descriptor a filter can also ask for. */
public enum DescriptorKind {
    NON_SINGLETON
}
