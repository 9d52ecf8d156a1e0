package unnamed;

/** The sign-in cancelled UI event. */
public final class xy0 {
    public static final xy0 a = new xy0();

    private xy0() {
    }
}
