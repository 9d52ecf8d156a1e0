package unnamed;

/** The locale format of API levels below 34. */
public final class LegacyFormat implements PlatformFormat {
    public static final LegacyFormat INSTANCE = new LegacyFormat();

    private LegacyFormat() {
    }
}
