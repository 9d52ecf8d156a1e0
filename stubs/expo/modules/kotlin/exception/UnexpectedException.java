// Stand-in for Expo's module core: any other throwable, passed on to JavaScript with its message.
package expo.modules.kotlin.exception;

public class UnexpectedException extends CodedException {
    public UnexpectedException(Throwable cause) {
        super("ERR_UNEXPECTED", String.valueOf(cause.getMessage()), cause);
    }
}
