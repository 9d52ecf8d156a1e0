package unnamed;

/** The fallback verification method: an authenticator app. */
public final class Fallback implements VerificationMethod {
    public static final Fallback INSTANCE = new Fallback();

    private Fallback() {
    }
}
