/*
 * Builds an FsPath from a java.io.File, using the file's string form.
 */
package unnamed;

import java.io.File;

/** Makes file system paths. */
public final class FsPaths {
    private FsPaths() {
    }

    public static FsPath fromFile(File file) {
        return new FsPath(file.toString());
    }
}
