package unnamed;

/** The type of an argument or a prop, with the converter the type registry gives for it. */
public final class ArgumentType {
    public final ResolvedType a;
    public final LazyValue c;

    public ArgumentType(ResolvedType type, TypeRegistry registry) {
        this.a = type;
        this.c = new LazyValue(() -> registry.converterFor(type.a));
    }

    public Object convert(Object value, ModuleAppContext appContext) {
        return ((xkd) c.getValue()).a(value, appContext, false);
    }
}
