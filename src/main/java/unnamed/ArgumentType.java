package unnamed;

/** The type of an argument or a prop, with the converter the type registry gives for it. */
public final class ArgumentType {
    public final ResolvedType type;
    public final LazyValue converter;

    public ArgumentType(ResolvedType type, TypeRegistry registry) {
        this.type = type;
        this.converter = new LazyValue(() -> registry.converterFor(type.reference));
    }

    public Object convert(Object value, ModuleAppContext appContext) {
        return ((TypeConverter) converter.getValue()).convert(value, appContext, false);
    }
}
