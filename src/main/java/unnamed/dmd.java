package unnamed;

/** Type helpers: l() tells the special type that stands for no expected type. */
public final class dmd {
    public static final w37 NO_EXPECTED_TYPE = new w37() {
        @Override
        public String toString() {
            return "NO_EXPECTED_TYPE";
        }
    };

    private dmd() {
    }

    public static boolean l(w37 type) {
        return type == NO_EXPECTED_TYPE;
    }
}
