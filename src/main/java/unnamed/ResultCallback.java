/*
 * Gets an operation's result on success, or its exception on failure.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception error);
}
