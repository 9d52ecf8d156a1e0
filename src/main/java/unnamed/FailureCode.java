package unnamed;

/** The kinds of CodedFailure, with the code and message JavaScript receives. */
public enum FailureCode {
    DownloadError("ERR_FILE_SYSTEM_DOWNLOAD", "Unable to download the file"),
    NoMatchingBrowser("ERR_WEB_BROWSER_NO_BROWSER", "No browser can open the URL");

    public final String code;
    public final String message;

    FailureCode(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
