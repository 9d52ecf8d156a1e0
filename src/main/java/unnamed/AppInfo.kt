package unnamed

/** The app's build facts. */
object AppInfo {
    /** The application id, the package the app is installed under. */
    const val applicationId = "com.t3tools.t3code.preview"
}
