/*
 * Reports whether work has been cancelled and lets callers cancel it.
 */
package unnamed;

public interface Cancelable {
   boolean isCancelled();

   void cancel();
}
