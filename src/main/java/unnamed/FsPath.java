package unnamed;

import java.io.File;

/** A path in a file system. */
public final class FsPath {
    public static final String SEPARATOR = File.separator;

    private final String path;

    public FsPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
