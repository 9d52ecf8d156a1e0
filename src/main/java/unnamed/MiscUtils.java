package unnamed;

/** String building step of the generated toString methods. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
