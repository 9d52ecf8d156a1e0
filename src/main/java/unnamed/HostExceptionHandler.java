package unnamed;

/** Receives the errors of the React host. */
public interface HostExceptionHandler {
    void handleException(Exception exception);
}
