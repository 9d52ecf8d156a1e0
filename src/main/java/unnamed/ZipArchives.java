/*
 * Builds a ZipFs from a zip archive. ZipFile opens the archive by the path's string form and reads
 * its directory, keeping names in directory order. Try-with-resources closes the file before the
 * ZipFs is built, so the ZipFs holds names only.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Opens zip archives as file systems. */
public final class ZipArchives {
    private ZipArchives() {
    }

    // Reads the archive's directory once; only the entries the filter keeps are listed.
    public static ZipFs open(FsPath zipPath, StorageSystem fileSystem, EntryFilter filter) throws IOException {
        List<String> entryNames = new ArrayList<>();
        // A missing or unreadable archive throws IOException out of open.
        try (ZipFile zipFile = new ZipFile(zipPath.toString())) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (filter.keeps(name)) {
                    entryNames.add(name);
                }
            }
        }
        // The ZipFs gets a view that cannot be modified.
        return new ZipFs(zipPath, fileSystem, Collections.unmodifiableList(entryNames));
    }
}
