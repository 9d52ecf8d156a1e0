package unnamed;

import java.io.File;

/** The file a download writes the served bytes to. */
public final class DownloadTarget {
    public final File file;

    public DownloadTarget(File file) {
        this.file = file;
    }
}
