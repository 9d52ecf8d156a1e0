package unnamed;

/** The locale format of API level 34 and up. */
public final class Api34Format implements PlatformFormat {
    public static final Api34Format INSTANCE = new Api34Format();

    private Api34Format() {
    }
}
