/*
 * A coded failure for download errors that keeps a free-text reason next to the DownloadError
 * code.
 */
package unnamed;

public final class DownloadException extends CodedFailure {
    public final String reason;

    public DownloadException(String reason) {
        super(20, FailureCode.DownloadError);
        this.reason = reason;
    }
}
