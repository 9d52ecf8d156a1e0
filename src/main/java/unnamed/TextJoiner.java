package unnamed;

/** String concatenation step of Kotlin's string templates. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
