/*
 * Maps a URI path of the form /root-name/relative/path to a file under a configured directory and
 * refuses any result outside that directory. The roots map links root names to their directories.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.io.FilePathComponents;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class ConfiguredRootFileResolver {
    public final HashMap roots = new HashMap();
    public final String rootName;

    /**
     * The first path segment picks the root and the rest is the relative path, both URL-decoded:
     * /docs/a%20b.txt gives key docs and path a b.txt. An unknown root or a canonicalization
     * failure returns null.
     */
    public final File resolveFile(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        encodedPath.getClass();
        int slashIndex = StringsKt.indexOf(encodedPath, '/', 1, false);
        String rootKey = Uri.decode(encodedPath.substring(1, slashIndex));
        String relativePath = Uri.decode(encodedPath.substring(slashIndex + 1));
        relativePath.getClass();
        File file = (File) this.roots.get(rootKey);
        if (file != null) {
            File normalizedFile = new File(file, relativePath);
            try {
                // Canonicalizing resolves .. segments and symbolic links before the containment
                // check.
                normalizedFile = normalizedFile.getCanonicalFile();
            } catch (IOException e) {
                Logger.log("Failed to resolve canonical path for " + normalizedFile);
                return null;
            }
            normalizedFile.getClass();
            FilePathComponents parts = FilesKt.toComponents(normalizedFile);
            List segments = parts.getSegments();
            FilePathComponents rootParts = FilesKt.toComponents(file);
            List rootSegments = rootParts.getSegments();
            // The result must share the filesystem root and start with every segment of the
            // configured directory; otherwise a SecurityException is thrown.
            boolean normalizedBeyondRoot = parts.getRoot().equals(rootParts.getRoot()) && segments.size() >= rootSegments.size() ? !segments.subList(0, rootSegments.size()).equals(rootSegments) : true;
            if (normalizedBeyondRoot) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return normalizedFile;
        } else {
            Logger.log("Unable to find configured root for " + uri);
            return null;
        }

    }

    public ConfiguredRootFileResolver(String str) {
        this.rootName = str;
    }
}
