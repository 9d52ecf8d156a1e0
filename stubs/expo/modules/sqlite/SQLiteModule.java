package expo.modules.sqlite;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.util.List;

/** Stand-in for expo-sqlite's module: the type descriptor of its list-of-strings arguments (e). */
public final class SQLiteModule {
    public static final TypeDescriptor.Parametrized e = new TypeDescriptor.Parametrized(List.class, new TypeDescriptor(String.class));

    private SQLiteModule() {
    }
}
