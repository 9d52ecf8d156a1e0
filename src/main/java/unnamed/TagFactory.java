package unnamed;

import java.util.Map;

/**
 * A protobuf field tag: its number and, for a nested message field, the descriptor properties of
 * the field it wraps (null for a plain tag).
 */
public final class TagFactory {
    public final int tag;
    public final Map<Class<?>, Object> nested;

    public TagFactory(int tag) {
        this(tag, null);
    }

    TagFactory(int tag, Map<Class<?>, Object> nested) {
        this.tag = tag;
        this.nested = nested;
    }

    // A log tag: the simple name of the class that asks for one.
    public static String create() {
        String name = new Throwable().getStackTrace()[1].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
