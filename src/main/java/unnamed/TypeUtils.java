package unnamed;

/** Type helpers: noExpectedType() tells the special type that stands for no expected type. */
public final class TypeUtils {
    public static final KotlinType NO_EXPECTED_TYPE = new KotlinType() {
        @Override
        public String toString() {
            return "NO_EXPECTED_TYPE";
        }
    };

    private TypeUtils() {
    }

    public static boolean noExpectedType(KotlinType type) {
        return type == NO_EXPECTED_TYPE;
    }
}
