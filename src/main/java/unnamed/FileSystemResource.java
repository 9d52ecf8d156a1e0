/*
 * Exposes a file, read through an okio FileSystem, as an image decode source. It can hand out
 * either the path or one buffered source that is opened on first use and reused. The closed flag
 * and the cached source are only touched under a private lock. After close, which shuts the cached
 * source and the extra closeable, f0 and l0 throw IllegalStateException.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSystemResource implements ImageDecodeSource {
   public final Path path;
   public final FileSystem fileSystem;
   public final String name;
   public final Object lock;
   public final AutoCloseable closeable;
   public BufferedSource cachedSource;
   public boolean closed;

   public FileSystemResource(Path path, FileSystem fileSystem, String name, AutoCloseable closeable) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.name = name;
      this.closeable = closeable;
      this.lock = new Object();
   }

   @Override
   public final SourceMetadata getMetadata() {
      // No metadata is offered for a plain file.
      return null;
   }

   @Override
   public final void close() {
      synchronized(this.lock) {
         this.closed = true;
         BufferedSource source = this.cachedSource;
         if (source != null) {
            try {
               source.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // Checked failures while closing are ignored
            }
         }

         AutoCloseable resource = this.closeable;
         if (resource != null) {
            try {
               resource.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // Checked failures while closing are ignored
            }
         }
      }
   }

   @Override
   public final Path f0() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            return this.path;
         }
      }
   }

   @Override
   public final FileSystem getFileSystem() {
      // Not guarded by the lock or the closed flag, so it still answers after close.
      return this.fileSystem;
   }

   @Override
   public final BufferedSource l0() throws java.io.IOException {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            BufferedSource source = this.cachedSource;
            if (source == null) {
               // Opened only on the first call; later calls get the same source, already advanced
               // by earlier reads.
               source = Okio.buffer(this.fileSystem.source(this.path));
               this.cachedSource = source;
            }

            return source;
         }
      }
   }
}
