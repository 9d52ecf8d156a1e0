package unnamed;

/** An Android-side error that carries no code of its own. */
public class UnspecifiedAndroidException extends RuntimeException {
    public UnspecifiedAndroidException(String message, Throwable cause) {
        super(message, cause);
    }
}
