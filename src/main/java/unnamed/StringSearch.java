package unnamed;

/** Finds strings in text. */
public final class StringSearch {
    private StringSearch() {
    }

    // The index of the first needle at or after startIndex, or -1. defaultsMask marks the
    // arguments the caller left at their defaults: the bit of value 2 a start at 0, that of 4 a
    // case-sensitive search (the only kind this does).
    public static int indexOfString(CharSequence text, int startIndex, int defaultsMask, String needle) {
        int from = (defaultsMask & 2) != 0 ? 0 : startIndex;
        return text.toString().indexOf(needle, from);
    }
}
