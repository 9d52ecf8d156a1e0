package unnamed;

/** String building steps of the generated toString methods. */
public final class StringConcat {
    private StringConcat() {
    }

    /** A builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
