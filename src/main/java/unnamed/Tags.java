package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the properties of Firebase encoder field descriptors: each property is kept under its
 * annotation type, as {@code FieldDescriptor.Builder.withProperty} keeps it.
 */
public final class Tags {
    private Tags() {
    }

    /** Descriptor properties holding value under the annotation type. */
    public static Map<Class<?>, Object> of(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }

    /** A tag with the given number around the properties of the field it wraps. */
    public static TagFactory withNumber(Map<Class<?>, Object> properties, int number) {
        return new TagFactory(number, properties);
    }
}
