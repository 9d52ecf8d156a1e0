package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

/** An image source: its bytes as a buffered source or a file of a file system, and its data. */
public interface ImageDecodeSource extends AutoCloseable {
   SourceMetadata getMetadata();

   @Override
   void close();

   Path f0();

   FileSystem getFileSystem();

   BufferedSource l0() throws java.io.IOException;
}
