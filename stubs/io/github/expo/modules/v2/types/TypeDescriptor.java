package io.github.expo.modules.v2.types;

/** Stand-in for Expo modules v2's description of an argument's type. */
public class TypeDescriptor {
    public final Class<?> type;

    public TypeDescriptor(Class<?> type) {
        this.type = type;
    }

    /** A generic type with its type parameters. */
    public static final class Parametrized extends TypeDescriptor {
        public final TypeDescriptor[] parameters;

        public Parametrized(Class<?> type, TypeDescriptor... parameters) {
            super(type);
            this.parameters = parameters;
        }
    }
}
