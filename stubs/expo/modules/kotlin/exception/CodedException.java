// Stand-in for Expo's module core: an error with a code that JavaScript receives.
package expo.modules.kotlin.exception;

public class CodedException extends RuntimeException {
    private final String code;

    public CodedException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
