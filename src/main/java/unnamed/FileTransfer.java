package unnamed;

import java.io.File;

/**
 * Adds nothing to kotlin.io.FileSystemException; all three arguments pass straight through.
 */
public final class FileTransfer extends kotlin.io.FileSystemException {
    public FileTransfer(File file, File file2, String file3) {
        super(file, file2, file3);
    }
}
