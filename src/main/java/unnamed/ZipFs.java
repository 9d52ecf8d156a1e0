package unnamed;

import java.util.List;

/** A read-only file system over the entries of a zip archive that lies in fileSystem. */
public final class ZipFs {
    public final FsPath zipPath;
    public final StorageSystem fileSystem;
    public final List<String> entryNames;

    public ZipFs(FsPath zipPath, StorageSystem fileSystem, List<String> entryNames) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entryNames = entryNames;
    }
}
