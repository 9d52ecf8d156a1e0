package unnamed;

/**
 * All mutable state is guarded by lock. Once close has run, f0 and l0 throw
 * IllegalStateException("closed").
 */
public final class FileSystemResource implements aa6 {
   public final zb9 path;
   public final cv4 fileSystem;
   public final String name;
   public final Object lock;
   public final AutoCloseable closeable;
   public hfa cachedSource;
   public boolean closed;

   public FileSystemResource(zb9 path, cv4 fileSystem, String name, AutoCloseable closeable) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.name = name;
      this.closeable = closeable;
      this.lock = new Object();
   }

   @Override
   public final p2f b() {
      return null;
   }

   @Override
   public final void close() {
      synchronized(this.lock) {
         // Closed is set before anything is released, so a RuntimeException from either close
         // still leaves the resource closed.
         this.closed = true;
         hfa source = this.cachedSource;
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
               q1d.q(resource);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // Checked failures while closing are ignored
            }
         }
      }
   }

   @Override
   public final zb9 f0() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            return this.path;
         }
      }
   }

   @Override
   public final cv4 getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public final wb1 l0() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            hfa source = this.cachedSource;
            if (source == null) {
               source = i8g.b(this.fileSystem.L(this.path));
               this.cachedSource = source;
            }

            return source;
         }
      }
   }
}
