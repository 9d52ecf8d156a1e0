package unnamed;

/** Converts a value that JavaScript sent to the type a function argument or a prop expects. */
public interface TypeConverter {
    Object convert(Object value, ModuleAppContext appContext, boolean forceConversion);

    /** Whether a value that is not a Dynamic already has the expected type and passes as is. */
    boolean isTrivial();
}
