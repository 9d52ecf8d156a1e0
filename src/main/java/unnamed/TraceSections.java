package unnamed;

public final class TraceSections {
    /** Android refuses trace section names longer than 127 characters. */
    public static String clampName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 124) + "...";
    }
}
