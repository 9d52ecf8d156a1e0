package unnamed;

/** An Android-side error that carries no code of its own. */
public class yc3 extends RuntimeException {
    public yc3(String message, Throwable cause) {
        super(message, cause);
    }
}
