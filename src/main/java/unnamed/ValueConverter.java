/*
 * Converts a value from JavaScript to the target class. A Dynamic is unwrapped first, and null or
 * an instance of the class passes through unchanged. A Number is converted to Integer, Float,
 * Double or Long, and anything else throws IllegalArgumentException.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;

/** Converts numbers, booleans and strings from JavaScript to the Java type of an argument or prop. */
public final class ValueConverter implements TypeConverter {
    public final Class<?> type;

    public ValueConverter(Class<?> type) {
        this.type = type;
    }

    @Override
    public Object convert(Object value, ModuleAppContext appContext, boolean forceConversion) {
        if (value instanceof Dynamic) {
            Dynamic dynamic = (Dynamic) value;
            value = dynamic.isNull() ? null : dynamic.asObject();
        }
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // A Double of 3.7 asked for as Integer gives 3, since intValue truncates.
            if (type == Integer.class) return number.intValue();
            if (type == Float.class) return number.floatValue();
            if (type == Double.class) return number.doubleValue();
            if (type == Long.class) return number.longValue();
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getSimpleName() + " to " + type.getSimpleName());
    }

    @Override
    public boolean isTrivial() {
        // Only Object accepts every value, so nothing needs converting.
        return type == Object.class;
    }
}
