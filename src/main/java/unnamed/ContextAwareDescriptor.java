package unnamed;

/** A descriptor tied to the class it serializes: its serial name carries the class's name. */
public final class ContextAwareDescriptor extends DescriptorSpec {
    public final DescriptorSpec original;
    public final KClassRef kClass;

    public ContextAwareDescriptor(DescriptorSpec original, KClassRef kClass) {
        super(original.serialName + "<" + kClass.jClass.getSimpleName() + ">", original.kind,
                original.typeParameters, original.elementNames);
        this.original = original;
        this.kClass = kClass;
    }
}
